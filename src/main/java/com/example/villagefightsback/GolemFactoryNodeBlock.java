/*
 * A plain block with no behaviour beyond what vanilla Block gives.
 */
package com.example.villagefightsback;

import net.minecraft.world.level.block.Block;

public class GolemFactoryNodeBlock extends Block {
    public GolemFactoryNodeBlock(Properties properties) {
        super(properties);
    }
}
