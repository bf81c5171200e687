// Stand-in for Minecraft/NeoForge.
package net.minecraft.client.renderer;

public record RenderType(String name) {
    private static final RenderType DRAGON_RAYS = new RenderType("dragon_rays");

    public static RenderType dragonRays() { return DRAGON_RAYS; }
}
