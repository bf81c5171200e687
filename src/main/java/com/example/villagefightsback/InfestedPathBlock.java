/*
 * Adds nothing to vanilla DirtPathBlock; every behaviour is inherited from that class.
 */
package com.example.villagefightsback;

import net.minecraft.world.level.block.DirtPathBlock;

public class InfestedPathBlock extends DirtPathBlock {
    public InfestedPathBlock(Properties properties) {
        super(properties);
    }
}
