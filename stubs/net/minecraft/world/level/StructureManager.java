// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;

public class StructureManager {
    private final List<StructureStart> starts = new ArrayList<>();

    public void addStart(StructureStart start) { starts.add(start); }

    /**
     * Minecraft reads starts from the level's chunks; this stub scans a list filled by addStart.
     */
    public List<StructureStart> startsForStructure(ChunkPos chunk, Predicate<Structure> filter) {
        return starts.stream().filter(s -> filter.test(s.getStructure()) && s.getBoundingBox().intersects(
                chunk.getMinBlockX(), chunk.getMinBlockZ(), chunk.getMaxBlockX(), chunk.getMaxBlockZ())).toList();
    }
}
