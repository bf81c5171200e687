package com.example.villagefightsback;

import net.minecraft.world.level.block.Block;

/** Fake cobblestone: entities inside it neither suffocate nor lose their view. */
public class FakeCobblestoneBlock extends Block {
    public FakeCobblestoneBlock(Properties properties) {
        super(properties);
    }
}
