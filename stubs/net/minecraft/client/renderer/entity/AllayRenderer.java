// Stand-in for Minecraft/NeoForge.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.AllayModel;
import net.minecraft.world.entity.animal.allay.Allay;

public class AllayRenderer extends LivingEntityRenderer<Allay, AllayModel> {
    public AllayRenderer(EntityRendererProvider.Context context) {
        // Adds no layers, unlike the game, whose renderer adds a held-item layer.
        super(context, new AllayModel());
    }
}
