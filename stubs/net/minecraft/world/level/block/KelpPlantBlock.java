// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.level.block;

public class KelpPlantBlock extends Block {
    public KelpPlantBlock(Properties properties) {
        super(properties);
    }
}
