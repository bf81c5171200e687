// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.effect;

public class MobEffectInstance {}
