/*
 * A block entity that holds no data; its type is read from ModBlocks.OBLITERATION_FURNACE_BE,
 * which must already be registered.
 */
package com.example.villagefightsback;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ObliterationFurnaceBlockEntity extends BlockEntity {
    public ObliterationFurnaceBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlocks.OBLITERATION_FURNACE_BE.get(), pos, state);
    }
}
