/*
 * Adds nothing to vanilla TntBlock, so it primes and explodes like ordinary TNT.
 */
package com.example.villagefightsback;

import net.minecraft.world.level.block.TntBlock;

public class CyanTntBlock extends TntBlock {
    public CyanTntBlock(Properties properties) {
        super(properties);
    }
}
