// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.level.block;

public class ChorusPlantBlock extends Block {
    public ChorusPlantBlock(Properties properties) {
        super(properties);
    }
}
