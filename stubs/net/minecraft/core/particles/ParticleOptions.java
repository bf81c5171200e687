// Stand-in for Minecraft/NeoForge.
package net.minecraft.core.particles;

public interface ParticleOptions {
    String id();
}
