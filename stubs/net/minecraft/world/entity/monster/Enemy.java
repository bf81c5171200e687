// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.entity.monster;

public interface Enemy {}
