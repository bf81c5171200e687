/*
 * Adds nothing to vanilla TransparentBlock, so it hides faces against itself like glass.
 */
package com.example.villagefightsback;

import net.minecraft.world.level.block.TransparentBlock;

public class ReinforcedGlassBlock extends TransparentBlock {
    public ReinforcedGlassBlock(Properties properties) {
        super(properties);
    }
}
