// Stand-in for Minecraft/NeoForge.
package net.minecraft.core.particles;

public final class ParticleTypes {
    public static final ParticleOptions HAPPY_VILLAGER = () -> "minecraft:happy_villager";
}
