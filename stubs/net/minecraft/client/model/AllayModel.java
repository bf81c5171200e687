// Stand-in for Minecraft/NeoForge.
package net.minecraft.client.model;

public class AllayModel {}
