/*
 * Gives each placed position of this block its own MemorialBlockEntity; the game calls
 * newBlockEntity when the block is set and passes the position and state through unchanged.
 */
package com.example.villagefightsback;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/** A memorial; it keeps a memorial block entity. */
public class MemorialBlock extends Block implements EntityBlock {
    public MemorialBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new MemorialBlockEntity(pos, state);
    }
}
