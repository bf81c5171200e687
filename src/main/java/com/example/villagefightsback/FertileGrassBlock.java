/*
 * Adds nothing to vanilla TallGrassBlock; every behaviour is inherited from that class.
 */
package com.example.villagefightsback;

import net.minecraft.world.level.block.TallGrassBlock;

public class FertileGrassBlock extends TallGrassBlock {
    public FertileGrassBlock(Properties properties) {
        super(properties);
    }
}
