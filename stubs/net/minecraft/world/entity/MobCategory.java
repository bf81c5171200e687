// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.entity;

public enum MobCategory { MONSTER, CREATURE, MISC }
