// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    private boolean persistenceRequired;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createMobAttributes() {
        return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.FOLLOW_RANGE, 16.0);
    }

    @Override
    protected void aiStep() {
        if (level() instanceof ServerLevel) customServerAiStep();
    }

    protected void customServerAiStep() {}

    protected InteractionResult mobInteract(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public boolean wantsToPickUp(ItemStack stack) { return canPickUpLoot(); }
    public boolean canPickUpLoot() { return false; }
    /**
     * Minecraft's Mob returns true here and checks persistence separately when despawning; this
     * stub folds the persistence flag into the answer.
     */
    public boolean removeWhenFarAway(double distanceToClosestPlayer) { return !persistenceRequired; }
    public void setPersistenceRequired() { persistenceRequired = true; }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putBoolean("PersistenceRequired", persistenceRequired);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        persistenceRequired = tag.getBoolean("PersistenceRequired");
    }
}
