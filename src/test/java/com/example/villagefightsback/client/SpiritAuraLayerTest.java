/*
 * Builds the renderer the mod registered for the spirit from the host's renderer map and draws one
 * frame into Main's recording buffer. That buffer tallies, for each render type, the vertex count
 * and the lowest and highest alpha. The checks cover the dragon-ray output at a set tick and
 * partial tick, that the renderer leaves the given pose stack as it found it, and that an
 * invisible spirit draws nothing.
 */
package com.example.villagefightsback.client;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;

import com.example.villagefightsback.ModEntities;
import com.example.villagefightsback.VillageSpiritEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import host.Main;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

/** The aura, drawn by the renderer the mod registers for the Village Spirit. */
class SpiritAuraLayerTest {
    private final Main host = new Main(new PrintStream(new ByteArrayOutputStream()));
    private final PoseStack pose = new PoseStack();

    @SuppressWarnings("unchecked")
    private Map<RenderType, int[]> render(VillageSpiritEntity spirit, float partialTicks) {
        Map<RenderType, int[]> drawn = new HashMap<>();
        EntityRenderer<VillageSpiritEntity> renderer = ((EntityRendererProvider<VillageSpiritEntity>)
                Main.renderers().get(ModEntities.VILLAGE_SPIRIT.get())).create(new EntityRendererProvider.Context());
        renderer.render(spirit, 0, partialTicks, pose, Main.recorder(drawn), 0xF000F0);
        return drawn;
    }

    @Test
    void registeredRendererDrawsFourteenRaysFromAPulsingCentre() {
        VillageSpiritEntity spirit = ModEntities.VILLAGE_SPIRIT.get().create(host.level());
        spirit.tickCount = 7;
        pose.translate(1, 2, 3);
        // The pulse uses age 7 + 0.5 = 7.5: 255 × (0.55 + 0.25 × sin 1.125) ≈ 197.8, which the int
        // cast truncates to 197.
        int centre = (int) (255 * (0.55F + 0.25F * (float) Math.sin(7.5F * 0.15F)));
        // 126 vertices, with alpha running from 0 at the ray ends up to the centre's pulse value.
        assertArrayEquals(new int[] {126, 0, centre}, render(spirit, 0.5F).get(RenderType.dragonRays()));
        // Only the starting pose remains and it still holds the translation, so every push was
        // popped and nothing leaked onto the caller's pose.
        assertTrue(pose.clear());
        assertEquals(new Matrix4f().translation(1, 2, 3), pose.last().pose());
    }

    @Test
    void invisibleSpiritDrawsNoAura() {
        VillageSpiritEntity spirit = ModEntities.VILLAGE_SPIRIT.get().create(host.level());
        spirit.setInvisible(true);
        assertTrue(render(spirit, 0).isEmpty());
    }
}
