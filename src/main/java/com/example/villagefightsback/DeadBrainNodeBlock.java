package com.example.villagefightsback;

import net.minecraft.world.level.block.Block;

/** A Village Brain Node that has died. */
public class DeadBrainNodeBlock extends Block {
    public DeadBrainNodeBlock(Properties properties) {
        super(properties);
    }
}
