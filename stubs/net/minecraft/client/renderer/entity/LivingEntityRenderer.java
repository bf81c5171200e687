// Stand-in for Minecraft/NeoForge.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected final List<RenderLayer<T, M>> layers = new ArrayList<>();

    protected LivingEntityRenderer(EntityRendererProvider.Context context, M model) {
        // The model is discarded, unlike the game, which keeps it.
        super(context);
    }

    protected final boolean addLayer(RenderLayer<T, M> layer) { return layers.add(layer); }

    @Override
    public void render(T entity, float yaw, float partialTicks, PoseStack pose, MultiBufferSource buffer, int packedLight) {
        float age = entity.tickCount + partialTicks;
        for (RenderLayer<T, M> layer : layers) {
            // Passes zero limb and head angles and draws no model, unlike the game.
            layer.render(pose, buffer, packedLight, entity, 0, 0, partialTicks, age, 0, 0);
        }
    }
}
