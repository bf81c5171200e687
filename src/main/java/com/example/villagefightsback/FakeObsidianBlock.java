package com.example.villagefightsback;

import net.minecraft.world.level.block.Block;

/** Fake obsidian: entities inside it neither suffocate nor lose their view. */
public class FakeObsidianBlock extends Block {
    public FakeObsidianBlock(Properties properties) {
        super(properties);
    }
}
