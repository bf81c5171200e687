// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.level.block;

public class TallGrassBlock extends Block {
    public TallGrassBlock(Properties properties) {
        super(properties);
    }
}
