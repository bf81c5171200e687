// Stand-in for Minecraft/NeoForge.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent ALLAY_ITEM_GIVEN = new SoundEvent(ResourceLocation.withDefaultNamespace("entity.allay.item_given"));
}
