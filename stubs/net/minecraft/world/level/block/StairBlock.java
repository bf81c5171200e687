// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class StairBlock extends Block {
    /**
     * The base state is dropped here, while vanilla keeps it and defers to it.
     */
    public StairBlock(BlockState base, Properties properties) {
        super(properties);
    }
}
