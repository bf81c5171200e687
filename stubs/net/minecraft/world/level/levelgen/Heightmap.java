// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.level.levelgen;

import java.util.function.Predicate;

import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;

public final class Heightmap {
    public enum Types {
        /**
         * Fluids are not counted here, unlike Minecraft, where they block too.
         */
        MOTION_BLOCKING_NO_LEAVES(s -> s.blocksMotion() && !(s.getBlock() instanceof LeavesBlock));

        private final Predicate<BlockState> isOpaque;

        Types(Predicate<BlockState> isOpaque) {
            this.isOpaque = isOpaque;
        }

        public Predicate<BlockState> isOpaque() { return isOpaque; }
    }
}
