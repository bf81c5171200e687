// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;

public abstract class FallingBlock extends Block {
    protected FallingBlock(Properties properties) {
        super(properties);
    }

    public abstract int getDustColor(BlockState state, BlockGetter level, BlockPos pos);
}
