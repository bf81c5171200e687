/*
 * Registers five entity types on one deferred register. One is the Village Spirit, built from
 * VillageSpiritEntity; three construct vanilla IronGolem; one constructs a vanilla Warden. Their
 * attribute maps are supplied separately by the mod class's attribute listener, which must cover
 * each type here.
 */
package com.example.villagefightsback;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.warden.Warden;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Entity types. The defenders and the unleashed brain node stand on the vanilla iron golem and warden.
 */
public final class ModEntities {
    private ModEntities() {}

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(
            Registries.ENTITY_TYPE, TheVillageFightsBack.MODID);

    /** Allay-sized. */
    public static final DeferredHolder<EntityType<?>, EntityType<VillageSpiritEntity>> VILLAGE_SPIRIT = ENTITY_TYPES.register(
            "village_spirit", () -> EntityType.Builder.of(VillageSpiritEntity::new, MobCategory.CREATURE)
                    .sized(0.35F, 0.6F).build("village_spirit"));

    /**
     * These three golem types differ only in id; each shares the golem builder's size and
     * category.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<IronGolem>> WALL_DEFENDER = golem("wall_defender");
    public static final DeferredHolder<EntityType<?>, EntityType<IronGolem>> WALL_DEFENDER_STAGE4 = golem("wall_defender_stage4");
    public static final DeferredHolder<EntityType<?>, EntityType<IronGolem>> DEFENDER_GOLEM = golem("defender_golem");

    /**
     * Sized 0.9 by 2.9, the vanilla warden's hitbox, and counted as MONSTER for spawn caps.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<Warden>> UNLEASHED_BRAIN_NODE = ENTITY_TYPES.register(
            "unleashed_brain_node", () -> EntityType.Builder.of(Warden::new, MobCategory.MONSTER)
                    .sized(0.9F, 2.9F).build("unleashed_brain_node"));

    private static DeferredHolder<EntityType<?>, EntityType<IronGolem>> golem(String name) {
        // 1.4 by 2.7 matches the vanilla iron golem's hitbox; MISC keeps these golems out of the
        // creature and monster spawn caps, and build(name) reuses the registry path.
        return ENTITY_TYPES.register(name, () -> EntityType.Builder.of(IronGolem::new, MobCategory.MISC)
                .sized(1.4F, 2.7F).build(name));
    }

    /**
     * Must be called once, from the mod constructor, before the registry events fire.
     */
    public static void register(IEventBus modBus) {
        ENTITY_TYPES.register(modBus);
    }
}
