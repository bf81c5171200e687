/*
 * Registers the mod's non-block items on one deferred register. Each is a plain Item with default
 * properties, so names such as sword, potion or spawn egg carry no behaviour of their own here.
 * Most items are single holders; the five emerald tools form one list, and two other lists are
 * empty. Nothing resolves until register has attached ITEMS to the mod bus.
 */
package com.example.villagefightsback;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The mod's items that are not block items, each a plain Item under its field's name. Spawn eggs drop the
 * _SPAWN suffix from their id, as ModBlocks' eggs do.
 */
public final class ModItems {
    private ModItems() {}

    /**
     * Kept apart from ModArmor.ITEMS but in the same namespace, so no name here may repeat one
     * registered there; repeating a name on ITEMS itself throws.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(
            BuiltInRegistries.ITEM, TheVillageFightsBack.MODID);

    /**
     * Entries are queued in field order as the class initialises. Calling register forces that
     * initialisation, so every field exists before the registry event.
     */
    public static final DeferredHolder<Item, Item> GLOW_WAND = item("glow_wand");
    public static final DeferredHolder<Item, Item> ALIEN_SLASHER = item("alien_slasher");
    public static final DeferredHolder<Item, Item> ALIEN_ERADICATOR = item("alien_eradicator");
    public static final DeferredHolder<Item, Item> ROCKET_LAUNCHER = item("rocket_launcher");
    public static final DeferredHolder<Item, Item> ROCKET = item("rocket");
    public static final DeferredHolder<Item, Item> FIRE_GRENADE = item("fire_grenade");
    /**
     * The mod namespace keeps ids such as mace and wind_charge apart from any minecraft: item with
     * the same path.
     */
    public static final DeferredHolder<Item, Item> MACE = item("mace");
    public static final DeferredHolder<Item, Item> ALIEN_SMASHER = item("alien_smasher");
    public static final DeferredHolder<Item, Item> WIND_CHARGE = item("wind_charge");
    public static final DeferredHolder<Item, Item> EMERALD_APPLE = item("emerald_apple");
    public static final DeferredHolder<Item, Item> EMERALD_EGG = item("emerald_egg");
    public static final DeferredHolder<Item, Item> EMERALD_VIRUS_ARROW = item("emerald_virus_arrow");
    public static final DeferredHolder<Item, Item> EMERALD_VIRUS_ARROW_2 = item("emerald_virus_arrow_2");
    public static final DeferredHolder<Item, Item> FERTILE_CHORUS = item("fertile_chorus");

    /**
     * An immutable list in sword, pickaxe, axe, shovel, hoe order. Each element is registered, and
     * list position is the only handle on these five.
     */
    public static final List<DeferredHolder<Item, Item>> EMERALD_TOOLS = List.of(
            item("emerald_sword"), item("emerald_pickaxe"), item("emerald_axe"), item("emerald_shovel"), item("emerald_hoe"));

    /** No line names their members yet, so these lists stay empty. */
    public static final List<DeferredHolder<Item, Item>> STAGED_EGGS = List.of();
    /**
     * Both empty lists come from List.of(), so iterating them yields nothing and adding to them
     * throws UnsupportedOperationException.
     */
    public static final List<DeferredHolder<Item, Item>> LIMBO_RAID_EGGS = List.of();

    /**
     * For example EMERALDGER_SPAWN registers as thevillagefightsback:emeraldger; like the other
     * eggs, it is a plain Item, not a SpawnEggItem.
     */
    public static final DeferredHolder<Item, Item> EMERALDGER_SPAWN = item("emeraldger");
    public static final DeferredHolder<Item, Item> VINDICTIVE_GUARD_SPAWN = item("vindictive_guard");
    public static final DeferredHolder<Item, Item> VINDICTIVE_GIGACHAD_SPAWN = item("vindictive_gigachad");
    public static final DeferredHolder<Item, Item> GENERAL_DARIUS_SPAWN = item("general_darius");
    public static final DeferredHolder<Item, Item> RICH_SHEEP_SPAWN = item("rich_sheep");
    public static final DeferredHolder<Item, Item> LIMBO_PHANTOM_SPAWN = item("limbo_phantom");
    public static final DeferredHolder<Item, Item> EMERALD_COW_SPAWN = item("emerald_cow");
    public static final DeferredHolder<Item, Item> EMERALD_CHICKEN_SPAWN = item("emerald_chicken");
    public static final DeferredHolder<Item, Item> EMERALD_CAT_SPAWN = item("emerald_cat");
    public static final DeferredHolder<Item, Item> EMERALD_ENDERMITE_SPAWN = item("emerald_endermite");
    public static final DeferredHolder<Item, Item> EMERALD_WOLF_SPAWN = item("emerald_wolf");
    public static final DeferredHolder<Item, Item> EMERALD_HORSE_SPAWN = item("emerald_horse");
    public static final DeferredHolder<Item, Item> EMERALD_PIG_SPAWN = item("emerald_pig");
    public static final DeferredHolder<Item, Item> EMERALD_SALMON_SPAWN = item("emerald_salmon");
    public static final DeferredHolder<Item, Item> EMERALD_BAT_SPAWN = item("emerald_bat");
    public static final DeferredHolder<Item, Item> EMERALD_ZOMBIE_SPAWN = item("emerald_zombie");
    public static final DeferredHolder<Item, Item> EMERALD_SKELETON_SPAWN = item("emerald_skeleton");
    public static final DeferredHolder<Item, Item> EMERALD_CREEPER_SPAWN = item("emerald_creeper");
    public static final DeferredHolder<Item, Item> EMERALD_ENDERMAN_SPAWN = item("emerald_enderman");
    public static final DeferredHolder<Item, Item> EMERALD_IRON_GOLEM_SPAWN = item("emerald_iron_golem");
    public static final DeferredHolder<Item, Item> EMERALD_DEFENDER_GOLEM_SPAWN = item("emerald_defender_golem");
    public static final DeferredHolder<Item, Item> EMERALD_GIGACHAD_GOLEM_SPAWN = item("emerald_gigachad_golem");
    public static final DeferredHolder<Item, Item> EMERALD_PHANTOM_SPAWN = item("emerald_phantom");
    public static final DeferredHolder<Item, Item> EMERALD_WITHER_SPAWN = item("emerald_wither");
    public static final DeferredHolder<Item, Item> EMERALD_GUARDIAN_SPAWN = item("emerald_guardian");
    public static final DeferredHolder<Item, Item> EMERALD_ELDER_GUARDIAN_SPAWN = item("emerald_elder_guardian");

    /**
     * The material, potion and tool names below are ids only; each keeps the default stack size of
     * 64 and has no durability.
     */
    public static final DeferredHolder<Item, Item> FORGOTTEN_POWDER = item("forgotten_powder");
    public static final DeferredHolder<Item, Item> LIMBO_MEMBRANE = item("limbo_membrane");
    public static final DeferredHolder<Item, Item> LIMBO_INGOT = item("limbo_ingot");
    public static final DeferredHolder<Item, Item> LIMBO_SMITHING_TEMPLATE = item("limbo_smithing_template");
    public static final DeferredHolder<Item, Item> LIMBO_POTION = item("limbo_potion");
    public static final DeferredHolder<Item, Item> VOLATILE_LIMBO_POTION = item("volatile_limbo_potion");
    public static final DeferredHolder<Item, Item> LIMBO_SWORD = item("limbo_sword");
    public static final DeferredHolder<Item, Item> LIMBO_PICKAXE = item("limbo_pickaxe");
    public static final DeferredHolder<Item, Item> LIMBO_AXE = item("limbo_axe");
    public static final DeferredHolder<Item, Item> LIMBO_SHOVEL = item("limbo_shovel");
    public static final DeferredHolder<Item, Item> LIMBO_HOE = item("limbo_hoe");
    public static final DeferredHolder<Item, Item> LIMBO_SCYTHE = item("limbo_scythe");
    public static final DeferredHolder<Item, Item> REPUTATION_BOOK = item("reputation_book");
    public static final DeferredHolder<Item, Item> LIMBO_BOOK = item("limbo_book");
    public static final DeferredHolder<Item, Item> OBLITERATOR = item("obliterator");
    public static final DeferredHolder<Item, Item> RICKROLL_PAINTING = item("rickroll_painting");

    /**
     * Returns the holder at once, while the Item is built by the supplier during registration;
     * calling get() before then throws.
     */
    private static DeferredHolder<Item, Item> item(String name) {
        return ITEMS.register(name, () -> new Item(new Item.Properties()));
    }

    /**
     * Must be called once; attaching ITEMS to a second bus throws.
     */
    public static void register(IEventBus modBus) {
        ITEMS.register(modBus);
    }
}
