/*
 * Draws a glowing star around any Allay-model entity: each frame it emits a fixed number of rays
 * from the body centre, each a three-faced pyramid with an opaque centre and fully transparent
 * tips. A freshly seeded random source yields the same ray directions and sizes every frame, while
 * the whole star turns with entity age and its alpha pulses. The three tip helpers share one
 * equilateral cross-section.
 */
package com.example.villagefightsback.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.model.AllayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.animal.allay.Allay;

import org.joml.Matrix4f;

/**
 * The Village Spirit's aura: a slowly spinning, pulsing star of light rays
 * drawn around the body centre.
 */
public class SpiritAuraLayer extends RenderLayer<Allay, AllayModel> {
    /**
     * With the -0.5 and 1.0 factors, the three tips sit 120 degrees apart on a circle of radius w,
     * forming an equilateral triangle.
     */
    private static final float HALF_SQRT_3 = (float) (Math.sqrt(3) / 2);
    private static final int RAYS = 14;
    /**
     * Ray length spans 0.45 to 1.0 and width spans 0.10 to 0.20 blocks.
     */
    private static final float LEN_MIN = 0.45F;
    private static final float LEN_VAR = 0.55F;
    private static final float WIDTH_MIN = 0.10F;
    private static final float WIDTH_VAR = 0.10F;
    /**
     * Degrees per tick, so one full turn takes 400 ticks.
     */
    private static final float SPIN = 0.9F;
    private static final int R = 0x5A, G = 0xAA, B = 0xFF;

    public SpiritAuraLayer(RenderLayerParent<Allay, AllayModel> parent) {
        super(parent);
    }

    @Override
    public void render(PoseStack pose, MultiBufferSource buffer, int packedLight, Allay entity, float limbSwing,
            float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        if (entity.isInvisible()) return;

        // Pulse swings between 0.30 and 0.80, giving a centre alpha of 76 to 204, with a period of
        // about 42 ticks.
        float pulse = 0.55F + 0.25F * Mth.sin(ageInTicks * 0.15F);
        int alpha = (int) (255.0F * pulse);

        // Fixed seed: the rays keep the same layout every frame.
        RandomSource rnd = RandomSource.create(432L);
        VertexConsumer consumer = buffer.getBuffer(RenderType.dragonRays());

        // The push and pop pair keeps this layer's translation and rotations from leaking into
        // anything rendered afterwards.
        pose.pushPose();
        pose.translate(0.0F, 0.55F, 0.0F); // body centre
        pose.mulPose(Axis.YP.rotationDegrees(ageInTicks * SPIN));

        for (int i = 0; i < RAYS; i++) {
            // Rotations are never reset between rays, so each ray builds on the previous one;
            // drawing more or fewer random values shifts the layout of every later ray.
            pose.mulPose(Axis.XP.rotationDegrees(rnd.nextFloat() * 360F));
            pose.mulPose(Axis.YP.rotationDegrees(rnd.nextFloat() * 360F));
            pose.mulPose(Axis.ZP.rotationDegrees(rnd.nextFloat() * 360F));
            pose.mulPose(Axis.XP.rotationDegrees(rnd.nextFloat() * 360F));
            pose.mulPose(Axis.YP.rotationDegrees(rnd.nextFloat() * 360F));
            pose.mulPose(Axis.ZP.rotationDegrees(rnd.nextFloat() * 360F));

            float len = LEN_MIN + LEN_VAR * rnd.nextFloat();
            float w = WIDTH_MIN + WIDTH_VAR * rnd.nextFloat();

            Matrix4f m = pose.last().pose();
            // Three faces from the opaque centre out to the transparent tips.
            centre(consumer, m, alpha);
            tipA(consumer, m, len, w);
            tipB(consumer, m, len, w);

            centre(consumer, m, alpha);
            tipB(consumer, m, len, w);
            tipC(consumer, m, len, w);

            centre(consumer, m, alpha);
            tipC(consumer, m, len, w);
            tipA(consumer, m, len, w);
        }
        pose.popPose();
    }

    private static void centre(VertexConsumer c, Matrix4f m, int alpha) {
        c.addVertex(m, 0.0F, 0.0F, 0.0F).setColor(R, G, B, alpha);
    }

    private static void tipA(VertexConsumer c, Matrix4f m, float len, float w) {
        c.addVertex(m, -HALF_SQRT_3 * w, len, -0.5F * w).setColor(R, G, B, 0);
    }

    private static void tipB(VertexConsumer c, Matrix4f m, float len, float w) {
        c.addVertex(m, HALF_SQRT_3 * w, len, -0.5F * w).setColor(R, G, B, 0);
    }

    private static void tipC(VertexConsumer c, Matrix4f m, float len, float w) {
        c.addVertex(m, 0.0F, len, 1.0F * w).setColor(R, G, B, 0);
    }
}
