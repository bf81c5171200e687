// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.entity.ai;

import com.mojang.serialization.Dynamic;

import net.minecraft.world.entity.LivingEntity;

public class Brain<E extends LivingEntity> {
    public static <E extends LivingEntity> Provider<E> provider() { return new Provider<>(); }

    public static final class Provider<E extends LivingEntity> {
        /**
         * The dynamic is ignored; Minecraft decodes saved memories from it.
         */
        public Brain<E> makeBrain(Dynamic<?> dynamic) { return new Brain<>(); }
    }
}
