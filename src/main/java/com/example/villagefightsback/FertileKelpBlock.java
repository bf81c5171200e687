/*
 * Adds nothing to vanilla KelpPlantBlock; every behaviour is inherited from that class.
 */
package com.example.villagefightsback;

import net.minecraft.world.level.block.KelpPlantBlock;

public class FertileKelpBlock extends KelpPlantBlock {
    public FertileKelpBlock(Properties properties) {
        super(properties);
    }
}
