/*
 * Keeps the server level's MarkerZones in step with where this block stands: placing it adds its
 * position, and replacing it with a different block removes it. Client levels are skipped, so only
 * server-side zone data is touched.
 */
package com.example.villagefightsback;

import com.example.villagefightsback.infection.MarkerZones;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** A no-build sign; it records its zone in {@link MarkerZones} while it stands. */
public class NoBuildSignBlock extends Block {
    public NoBuildSignBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        super.onPlace(state, level, pos, oldState, movedByPiston);
        // The instanceof check both skips client levels and gives the ServerLevel that
        // MarkerZones.get needs.
        if (level instanceof ServerLevel sl) MarkerZones.get(sl).add(pos);
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // newState.is(this) skips state updates that keep this block, so the zone is dropped only
        // on real replacement; a piston move removes it here and onPlace re-adds it at the
        // destination.
        if (!newState.is(this) && level instanceof ServerLevel sl) MarkerZones.get(sl).remove(pos);
        super.onRemove(state, level, pos, newState, movedByPiston);
    }
}
