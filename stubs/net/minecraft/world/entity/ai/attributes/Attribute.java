// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String id, double defaultValue) {}
