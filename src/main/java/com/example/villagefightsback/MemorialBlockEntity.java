/*
 * A block entity that holds no data; its type is read from ModBlocks.MEMORIAL_BE, which must
 * already be registered.
 */
package com.example.villagefightsback;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class MemorialBlockEntity extends BlockEntity {
    public MemorialBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlocks.MEMORIAL_BE.get(), pos, state);
    }
}
