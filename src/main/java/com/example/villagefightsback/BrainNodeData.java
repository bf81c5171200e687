/*
 * Keeps one server-wide set of dimension-qualified block positions, stored as saved data on the
 * overworld so nodes from every dimension share it. Callers fetch the instance through get, then
 * add or remove positions. A change marks the data dirty only when it alters the set. save groups
 * the positions by dimension into long arrays, and load rebuilds the set from them.
 */
package com.example.villagefightsback;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;

/** Where every Village Brain Node stands, kept with the overworld's saved data. */
public class BrainNodeData extends SavedData {
    private static final String NAME = TheVillageFightsBack.MODID + "_brain_nodes";
    /**
     * The null data-fix type means stored tags are never run through vanilla data fixers.
     */
    private static final Factory<BrainNodeData> FACTORY = new Factory<>(BrainNodeData::new, BrainNodeData::load, null);

    /**
     * Insertion-ordered with no duplicates, so blocks() and save see positions in first-added
     * order.
     */
    private final Set<GlobalPos> blocks = new LinkedHashSet<>();

    public static BrainNodeData get(MinecraftServer server) {
        // Always the overworld's storage, whatever level the caller is in; created empty on first
        // use or loaded from disk.
        return server.overworld().getDataStorage().computeIfAbsent(FACTORY, NAME);
    }

    /**
     * A read-only live view: it reflects later adds and removes, but callers cannot change it.
     */
    public Set<GlobalPos> blocks() {
        return Collections.unmodifiableSet(blocks);
    }

    public void add(GlobalPos pos) {
        // Re-adding a known position returns false, so no needless save is triggered.
        if (blocks.add(pos)) setDirty();
    }

    public void remove(GlobalPos pos) {
        if (blocks.remove(pos)) setDirty();
    }

    /** One long array of packed positions per dimension id. */
    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        // For example, positions in the overworld and the nether give two keys,
        // minecraft:overworld and minecraft:the_nether, each with its packed positions; an empty
        // set leaves the tag empty.
        blocks.stream().map(GlobalPos::dimension).distinct().forEach(dim -> tag.putLongArray(dim.location().toString(),
                blocks.stream().filter(gp -> gp.dimension().equals(dim)).mapToLong(gp -> gp.pos().asLong()).toArray()));
        return tag;
    }

    private static BrainNodeData load(CompoundTag tag, HolderLookup.Provider registries) {
        BrainNodeData data = new BrainNodeData();
        for (String dim : tag.getAllKeys()) {
            // Every tag key is read as a dimension id; ResourceLocation.parse throws on a
            // malformed key.
            ResourceKey<Level> key = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse(dim));
            for (long packed : tag.getLongArray(dim)) data.blocks.add(GlobalPos.of(key, BlockPos.of(packed)));
        }
        return data;
    }
}
