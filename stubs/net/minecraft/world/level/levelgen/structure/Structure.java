// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.level.levelgen.structure;

public class Structure {}
