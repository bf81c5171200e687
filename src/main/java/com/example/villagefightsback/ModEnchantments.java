/*
 * Holds resource keys for three enchantments in the mod's namespace and looks them up through a
 * registry provider; no enchantment object is built in code.
 */
package com.example.villagefightsback;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantment;

/** The mod's enchantments: data-driven, defined by data/thevillagefightsback/enchantment/*.json. */
public final class ModEnchantments {
    private ModEnchantments() {}

    /**
     * Keys are plain names until a loaded registry holds a matching entry.
     */
    public static final ResourceKey<Enchantment> DENSITY = key("density");
    public static final ResourceKey<Enchantment> BREACH = key("breach");
    public static final ResourceKey<Enchantment> WIND_BURST = key("wind_burst");

    private static ResourceKey<Enchantment> key(String name) {
        return ResourceKey.create(Registries.ENCHANTMENT, TheVillageFightsBack.id(name));
    }

    /** The registered enchantment for the key; fails when no such enchantment is loaded. */
    public static Holder<Enchantment> holder(HolderLookup.Provider provider, ResourceKey<Enchantment> key) {
        // Both lookups throw rather than return empty, so a missing registry or key surfaces as an
        // exception here.
        return provider.lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(key);
    }
}
