// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.level.block;

public class DirtPathBlock extends Block {
    public DirtPathBlock(Properties properties) {
        super(properties);
    }
}
