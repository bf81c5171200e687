/*
 * Adds nothing to vanilla LeavesBlock; decay and every other behaviour are inherited.
 */
package com.example.villagefightsback;

import net.minecraft.world.level.block.LeavesBlock;

public class FertileLeavesBlock extends LeavesBlock {
    public FertileLeavesBlock(Properties properties) {
        super(properties);
    }
}
