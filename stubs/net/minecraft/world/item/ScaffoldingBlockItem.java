// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class ScaffoldingBlockItem extends BlockItem {
    public ScaffoldingBlockItem(Block block, Properties properties) {
        super(block, properties);
    }
}
