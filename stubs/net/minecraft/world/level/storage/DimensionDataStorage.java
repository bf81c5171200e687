// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    private final Map<String, CompoundTag> stored;
    private final HolderLookup.Provider registries;

    public DimensionDataStorage(Map<String, CompoundTag> stored, HolderLookup.Provider registries) {
        this.stored = new HashMap<>(stored);
        this.registries = registries;
    }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
        return (T) cache.computeIfAbsent(name, n -> stored.containsKey(n)
                ? factory.deserializer().apply(stored.get(n), registries) : factory.constructor().get());
    }

    /**
     * Returns the in-memory map instead of writing files as Minecraft does.
     */
    public Map<String, CompoundTag> save() {
        cache.forEach((name, data) -> {
            if (data.isDirty()) {
                stored.put(name, data.save(new CompoundTag(), registries));
                data.setDirty(false);
            }
        });
        return stored;
    }
}
