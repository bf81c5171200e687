// Stand-in for Minecraft/NeoForge.
package net.minecraft.util;

public final class Mth {
    /**
     * Exact, unlike the game's table-based approximation.
     */
    public static float sin(float radians) { return (float) Math.sin(radians); }
}
