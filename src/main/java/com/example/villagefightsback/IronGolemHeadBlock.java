/*
 * A plain block with no behaviour beyond what vanilla Block gives.
 */
package com.example.villagefightsback;

import net.minecraft.world.level.block.Block;

public class IronGolemHeadBlock extends Block {
    public IronGolemHeadBlock(Properties properties) {
        super(properties);
    }
}
