/*
 * Keeps BrainNodeData in step with this block: placing it on a server level records its dimension
 * and position, and replacing it with another block removes that entry. The data lives in the
 * overworld's storage, so nodes from every dimension land in one set.
 */
package com.example.villagefightsback;

import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** A Village Brain Node; it records itself in {@link BrainNodeData} while it stands. */
public class VillageBrainNodeBlock extends Block {
    public VillageBrainNodeBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        super.onPlace(state, level, pos, oldState, movedByPiston);
        // GlobalPos pairs the dimension with pos, so equal coordinates in two dimensions stay
        // separate entries; re-adding a known entry changes nothing.
        if (level instanceof ServerLevel sl) BrainNodeData.get(sl.getServer()).add(GlobalPos.of(sl.dimension(), pos));
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Skipped when the new state is still this block, so only a real replacement drops the
        // entry; a piston move removes it here and onPlace re-adds it at the destination.
        if (!newState.is(this) && level instanceof ServerLevel sl) {
            BrainNodeData.get(sl.getServer()).remove(GlobalPos.of(sl.dimension(), pos));
        }
        super.onRemove(state, level, pos, newState, movedByPiston);
    }
}
