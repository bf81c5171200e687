// Stand-in for Minecraft/NeoForge.
package net.minecraft.core.component;

public record DataComponentType<T>(String name) {}
