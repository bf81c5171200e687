// Stand-in for Minecraft/NeoForge.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    protected EntityRenderer(EntityRendererProvider.Context context) {}

    /**
     * Abstract here, unlike the game's render, which draws name tags.
     */
    public abstract void render(T entity, float yaw, float partialTicks, PoseStack pose, MultiBufferSource buffer, int packedLight);
}
