/*
 * The mod entry point. Its constructor attaches each deferred register to the mod bus and adds a
 * listener that supplies entity attribute maps. On clients only, it also adds a listener for the
 * spirit's renderer. MODID and id() give the namespace the other classes build their names from.
 */
package com.example.villagefightsback;

import com.example.villagefightsback.client.SpiritAuraLayer;

import net.minecraft.client.renderer.entity.AllayRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.warden.Warden;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Village Fights Back: registers every block, item, block entity, entity, potion and creative tab on
 * the mod bus, the entities' attributes, and on the client the Village Spirit's renderer with its aura.
 */
@Mod(TheVillageFightsBack.MODID)
public class TheVillageFightsBack {
    public static final String MODID = "thevillagefightsback";
    public static final Logger LOGGER = LoggerFactory.getLogger(MODID);

    public TheVillageFightsBack(IEventBus modBus) {
        // Each register call must run here, during mod construction, so the deferred entries are
        // in place before the registry events fire.
        ModBlocks.register(modBus);
        ModItems.register(modBus);
        ModArmor.register(modBus);
        ModEntities.register(modBus);
        ModPotions.register(modBus);
        // Each of the five living types from ModEntities needs an attribute map here; the golem
        // types reuse the iron golem's and the brain node reuses the warden's.
        modBus.addListener(EntityAttributeCreationEvent.class, e -> {
            e.put(ModEntities.VILLAGE_SPIRIT.get(), VillageSpiritEntity.createAttributes().build());
            e.put(ModEntities.WALL_DEFENDER.get(), IronGolem.createAttributes().build());
            e.put(ModEntities.WALL_DEFENDER_STAGE4.get(), IronGolem.createAttributes().build());
            e.put(ModEntities.DEFENDER_GOLEM.get(), IronGolem.createAttributes().build());
            e.put(ModEntities.UNLEASHED_BRAIN_NODE.get(), Warden.createAttributes().build());
        });
        // Renderer classes exist only on the client, so a dedicated server never adds this
        // listener.
        if (FMLEnvironment.dist.isClient()) {
            // Built once per renderer context; the instance initialiser adds SpiritAuraLayer on
            // top of the allay model after the base renderer is set up.
            modBus.addListener(EntityRenderersEvent.RegisterRenderers.class, e -> e.registerEntityRenderer(
                    ModEntities.VILLAGE_SPIRIT.get(), ctx -> new AllayRenderer(ctx) {{ addLayer(new SpiritAuraLayer(this)); }}));
        }
    }

    public static ResourceLocation id(String path) {
        // For example id("density") gives thevillagefightsback:density; an invalid path makes
        // fromNamespaceAndPath throw.
        return ResourceLocation.fromNamespaceAndPath(MODID, path);
    }
}
