package com.example.villagefightsback;

import net.minecraft.world.level.block.Block;

/** Fake bedrock: entities can stand inside it. */
public class FakeBedrockBlock extends Block {
    public FakeBedrockBlock(Properties properties) {
        super(properties);
    }
}
