/*
 * Answers whether a block box overlaps a generated structure outside this mod's namespace. It asks
 * the level's structure manager, chunk by chunk over the box, for the structure starts it holds
 * there, then tests each start's bounding box against the box. get only wraps the level, so
 * nothing is cached and every query sees the current registry and starts.
 */
package com.example.villagefightsback.infection;

import com.example.villagefightsback.TheVillageFightsBack;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;

/** The structures world generation placed in a level, seen as zones. */
public final class StructureZones {
    private final ServerLevel level;

    private StructureZones(ServerLevel level) {
        this.level = level;
    }

    public static StructureZones get(ServerLevel level) {
        return new StructureZones(level);
    }

    /** True where the box (corners included) meets a structure whose id is not in the mod's namespace. */
    public boolean intersectsForeign(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        Registry<Structure> structures = level.registryAccess().registryOrThrow(Registries.STRUCTURE);
        BoundingBox box = new BoundingBox(minX, minY, minZ, maxX, maxY, maxZ);
        // Shifting right by 4 turns block coordinates into chunk coordinates and floors negatives:
        // x from -1 to 17 covers chunks -1 through 1.
        for (int cx = minX >> 4; cx <= maxX >> 4; cx++) {
            for (int cz = minZ >> 4; cz <= maxZ >> 4; cz++) {
                for (StructureStart start : level.structureManager().startsForStructure(new ChunkPos(cx, cz), s -> {
                    ResourceLocation id = structures.getKey(s);
                    // A structure with no registry id is skipped, and so is each of this mod's
                    // own.
                    return id != null && !TheVillageFightsBack.MODID.equals(id.getNamespace());
                })) {
                    if (start.getBoundingBox().intersects(box)) return true;
                }
            }
        }
        return false;
    }
}
