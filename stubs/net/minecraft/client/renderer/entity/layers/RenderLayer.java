// Stand-in for Minecraft/NeoForge.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.Entity;

public abstract class RenderLayer<T extends Entity, M> {
    /**
     * The parent is ignored, unlike the game, which keeps it for getParentModel.
     */
    public RenderLayer(RenderLayerParent<T, M> renderer) {}

    public abstract void render(PoseStack pose, MultiBufferSource buffer, int packedLight, T entity, float limbSwing,
            float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch);
}
