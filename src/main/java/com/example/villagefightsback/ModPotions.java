/*
 * Registers five potions on a deferred register. Each is a Potion with an empty effect list, so
 * its id is the only thing that sets it apart. The holders resolve after register has attached
 * POTIONS to the mod bus.
 */
package com.example.villagefightsback;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.alchemy.Potion;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModPotions {
    private ModPotions() {}

    public static final DeferredRegister<Potion> POTIONS = DeferredRegister.create(
            BuiltInRegistries.POTION, TheVillageFightsBack.MODID);

    /**
     * Exposed as Holder<Potion>, the type potion contents and brewing take; reading value() before
     * registration has run throws.
     */
    public static final Holder<Potion> IMMUNITY = POTIONS.register("immunity", () -> new Potion());
    public static final Holder<Potion> DARIUS_SPECIAL_EFFECT = POTIONS.register("darius_special_effect", () -> new Potion());
    /**
     * A separate potion, not a duration variant of darius_special_effect; both are empty, so they
     * differ only by id.
     */
    public static final Holder<Potion> DARIUS_SPECIAL_EFFECT_LONG = POTIONS.register("darius_special_effect_long", () -> new Potion());
    public static final Holder<Potion> EMERALD_VIRUS = POTIONS.register("emerald_virus", () -> new Potion());
    public static final Holder<Potion> EMERALD_VIRUS_STRONG = POTIONS.register("emerald_virus_strong", () -> new Potion());

    /**
     * Must be called once, from the mod constructor, before the registry events fire.
     */
    public static void register(IEventBus modBus) {
        POTIONS.register(modBus);
    }
}
