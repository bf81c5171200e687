// Stand-in for Minecraft/NeoForge.
package net.minecraft.util;

public record ColorRGBA(int rgba) {}
