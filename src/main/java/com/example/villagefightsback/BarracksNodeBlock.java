/*
 * A plain block with no behaviour beyond the vanilla Block it extends.
 */
package com.example.villagefightsback;

import net.minecraft.world.level.block.Block;

public class BarracksNodeBlock extends Block {
    public BarracksNodeBlock(Properties properties) {
        super(properties);
    }
}
