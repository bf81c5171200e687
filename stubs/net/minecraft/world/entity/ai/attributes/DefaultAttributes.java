// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.warden.Warden;

public final class DefaultAttributes {
    /**
     * Zombie gets only the base mob set here (follow range 16); Minecraft's zombie has its own
     * set, with follow range 35.
     */
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(
            EntityType.ZOMBIE, Mob.createMobAttributes().build(),
            EntityType.COW, Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 10.0).build(),
            EntityType.PLAYER, AttributeSupplier.builder().add(Attributes.MAX_HEALTH).build(),
            EntityType.IRON_GOLEM, IronGolem.createAttributes().build(),
            EntityType.WARDEN, Warden.createAttributes().build()));

    public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) { return SUPPLIERS.get(type); }

    public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) { SUPPLIERS.put(type, supplier); }
}
