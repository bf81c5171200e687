// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.entity;

import com.mojang.serialization.Dynamic;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private float health;
    public float yBodyRot;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = DefaultAttributes.getSupplier(type);
        if (attributes == null) throw new IllegalStateException("Entity type " + type + " has no attributes");
        health = (float) attributes.getValue(Attributes.MAX_HEALTH);
        makeBrain(new Dynamic<>());
    }

    /**
     * This stub heals even from zero health; Minecraft's heal does nothing unless health is above
     * zero.
     */
    public void heal(float amount) { health = Math.min(health + amount, (float) attributes.getValue(Attributes.MAX_HEALTH)); }
    /**
     * Always true in this stub; Minecraft's version refuses some effects by entity type.
     */
    public boolean canBeAffected(MobEffectInstance effect) { return true; }
    @Override public boolean isAlive() { return super.isAlive() && health > 0; }

    protected Brain.Provider<?> brainProvider() { return Brain.provider(); }
    protected Brain<?> makeBrain(Dynamic<?> dynamic) { return brainProvider().makeBrain(dynamic); }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) { tag.putDouble("Health", health); }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) { if (tag.contains("Health")) health = (float) tag.getDouble("Health"); }
}
