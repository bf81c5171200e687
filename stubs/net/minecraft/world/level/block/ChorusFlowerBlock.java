// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.level.block;

public class ChorusFlowerBlock extends Block {
    protected final Block plant;

    public ChorusFlowerBlock(Block plant, Properties properties) {
        super(properties);
        this.plant = plant;
    }
}
