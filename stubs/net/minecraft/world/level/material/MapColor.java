// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.level.material;

/**
 * Holds only the id, with no RGB colour as in Minecraft.
 */
public record MapColor(int id) {
    public static final MapColor NONE = new MapColor(0);
    public static final MapColor METAL = new MapColor(6);
    public static final MapColor COLOR_LIGHT_BLUE = new MapColor(17);
    public static final MapColor COLOR_PURPLE = new MapColor(24);
    public static final MapColor COLOR_GREEN = new MapColor(27);
    public static final MapColor COLOR_BLACK = new MapColor(29);
    public static final MapColor EMERALD = new MapColor(33);
    public static final MapColor DEEPSLATE = new MapColor(59);
}
