// Stand-in for Minecraft/NeoForge.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;

/**
 * The server's registries: the static ones, plus the data-driven enchantment and structure registries.
 * An enchantment is vanilla (named in Enchantments) or loaded from its data file
 * {@code data/<namespace>/enchantment/<path>.json}.
 */
public class RegistryAccess implements HolderLookup.Provider {
    private final Map<ResourceLocation, Registry<?>> dynamic = new HashMap<>();

    public RegistryAccess() {
        Registry<Enchantment> enchantments = new Registry<>(Registries.ENCHANTMENT);
        // Only fire aspect is preloaded, unlike the game.
        enchantments.register(Enchantments.FIRE_ASPECT.location(), new Enchantment());
        dynamic.put(Registries.ENCHANTMENT.location(), enchantments);
        // The structure registry starts empty, unlike the game's.
        dynamic.put(Registries.STRUCTURE.location(), new Registry<>(Registries.STRUCTURE));
    }

    @SuppressWarnings("unchecked")
    public <T> Registry<T> registryOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
        Registry<?> r = dynamic.containsKey(key.location()) ? dynamic.get(key.location()) : BuiltInRegistries.REGISTRY.get(key.location());
        if (r == null) throw new IllegalStateException("Missing registry: " + key);
        return (Registry<T>) r;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
        Registry<T> registry = registryOrThrow(key);
        return k -> {
            ResourceLocation id = k.location();
            // Registers an enchantment on first lookup if its JSON is on the classpath; the game's
            // frozen registry never grows this way.
            if (!registry.containsKey(id) && key.location().equals(Registries.ENCHANTMENT.location())
                    && RegistryAccess.class.getResource("/data/" + id.getNamespace() + "/enchantment/" + id.getPath() + ".json") != null) {
                registry.register(id, (T) new Enchantment());
            }
            return registry.getHolder(id).orElseThrow(() -> new IllegalStateException("Missing element " + k));
        };
    }
}
