package com.example.villagefightsback;

import net.minecraft.world.level.block.ScaffoldingBlock;

/** Cheap scaffolding, placed outward like vanilla scaffolding. */
public class CheapScaffoldBlock extends ScaffoldingBlock {
    public CheapScaffoldBlock(Properties properties) {
        super(properties);
    }
}
