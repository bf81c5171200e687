/*
 * Keeps, as saved data of one level, the positions of its no-build signs and answers whether a
 * point lies within any sign's horizontal disc. get fetches the level's instance from data storage
 * or creates an empty one. add and remove mark it dirty only when the set actually changes, so
 * unchanged data is not rewritten. save packs each position into one long, and load unpacks them
 * in the order they were saved.
 */
package com.example.villagefightsback.infection;

import java.util.LinkedHashSet;
import java.util.Set;

import com.example.villagefightsback.TheVillageFightsBack;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

/** The no-build signs of a level; each one's zone is the column within {@value #RADIUS} blocks of it. */
public class MarkerZones extends SavedData {
    public static final int RADIUS = 16;
    private static final String NAME = TheVillageFightsBack.MODID + "_marker_zones";
    private static final Factory<MarkerZones> FACTORY = new Factory<>(MarkerZones::new, MarkerZones::load, null);

    private final Set<BlockPos> signs = new LinkedHashSet<>();

    public static MarkerZones get(ServerLevel level) {
        return level.getDataStorage().computeIfAbsent(FACTORY, NAME);
    }

    public void add(BlockPos pos) {
        // An immutable copy is stored because a mutable position handed in could change afterwards
        // and corrupt the set.
        if (signs.add(pos.immutable())) setDirty();
    }

    public void remove(BlockPos pos) {
        if (signs.remove(pos)) setDirty();
    }

    /** Inside the zone of any sign: horizontally within RADIUS of it, at any height. */
    public boolean blocked(int x, int y, int z) {
        for (BlockPos s : signs) {
            long dx = x - s.getX(), dz = z - s.getZ();
            // Comparing squared distances avoids a square root: a sign at 0,0 blocks x 16, z 0
            // (256 ≤ 256) but not x 16, z 1 (257).
            if (dx * dx + dz * dz <= (long) RADIUS * RADIUS) return true;
        }
        return false;
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        tag.putLongArray("signs", signs.stream().mapToLong(BlockPos::asLong).toArray());
        return tag;
    }

    private static MarkerZones load(CompoundTag tag, HolderLookup.Provider registries) {
        MarkerZones zones = new MarkerZones();
        for (long packed : tag.getLongArray("signs")) zones.signs.add(BlockPos.of(packed));
        return zones;
    }
}
