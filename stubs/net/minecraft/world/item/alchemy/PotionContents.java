// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Holder;

/**
 * Minecraft's record also has custom color and effects.
 */
public record PotionContents(Holder<Potion> potion) {}
