/*
 * A block entity that holds no data; its type is read from ModBlocks.LIMBO_GRAVEL_BE, which must
 * already be registered.
 */
package com.example.villagefightsback;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class LimboGravelBlockEntity extends BlockEntity {
    public LimboGravelBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlocks.LIMBO_GRAVEL_BE.get(), pos, state);
    }
}
