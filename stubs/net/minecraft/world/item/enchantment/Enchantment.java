// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.item.enchantment;

public class Enchantment {}
