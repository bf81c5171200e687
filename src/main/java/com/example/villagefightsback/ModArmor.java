/*
 * Registers nine armour items on one deferred register. Each is a plain Item with default
 * properties, so none carries armour stats or an equipment slot from this code. The holders
 * resolve only after register has attached ITEMS to the mod bus and the registry event has run.
 */
package com.example.villagefightsback;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/** The mod's armour pieces, each a plain Item under its field's name. */
public final class ModArmor {
    private ModArmor() {}

    /**
     * Kept apart from ModItems.ITEMS but in the same namespace, so no name here may repeat one
     * registered there.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(
            BuiltInRegistries.ITEM, TheVillageFightsBack.MODID);

    public static final DeferredHolder<Item, Item> EMERALD_HELMET = item("emerald_helmet");
    public static final DeferredHolder<Item, Item> EMERALD_CHESTPLATE = item("emerald_chestplate");
    public static final DeferredHolder<Item, Item> EMERALD_LEGGINGS = item("emerald_leggings");
    public static final DeferredHolder<Item, Item> EMERALD_BOOTS = item("emerald_boots");
    public static final DeferredHolder<Item, Item> LIMBO_HELMET = item("limbo_helmet");
    public static final DeferredHolder<Item, Item> LIMBO_CHESTPLATE = item("limbo_chestplate");
    public static final DeferredHolder<Item, Item> LIMBO_ELYTRA_CHESTPLATE = item("limbo_elytra_chestplate");
    public static final DeferredHolder<Item, Item> LIMBO_LEGGINGS = item("limbo_leggings");
    public static final DeferredHolder<Item, Item> LIMBO_BOOTS = item("limbo_boots");

    private static DeferredHolder<Item, Item> item(String name) {
        // The name becomes the path, so "emerald_helmet" becomes
        // thevillagefightsback:emerald_helmet; the supplier runs at registration, not here.
        return ITEMS.register(name, () -> new Item(new Item.Properties()));
    }

    /**
     * Must be called once, from the mod constructor, before the registry events fire.
     */
    public static void register(IEventBus modBus) {
        ITEMS.register(modBus);
    }
}
