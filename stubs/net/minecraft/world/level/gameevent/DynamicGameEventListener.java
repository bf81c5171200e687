// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.level.gameevent;

public class DynamicGameEventListener<T> {}
