/*
 * Gives each placed position of this block its own LimboGravelBlockEntity; the game calls
 * newBlockEntity when the block is set and passes the position and state through unchanged.
 */
package com.example.villagefightsback;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/** Limbo gravel; it keeps a limbo gravel block entity. */
public class LimboGravelBlock extends Block implements EntityBlock {
    public LimboGravelBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new LimboGravelBlockEntity(pos, state);
    }
}
