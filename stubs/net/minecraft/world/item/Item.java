// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;

public class Item implements ItemLike {
    private final Properties properties;

    public Item(Properties properties) {
        this.properties = properties;
    }

    @Override
    public Item asItem() { return this; }

    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {}

    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() {};
    }

    public static class Properties {
        int maxStackSize = 64;
        boolean fireResistant;

        public Properties stacksTo(int max) { maxStackSize = max; return this; }
        public Properties fireResistant() { fireResistant = true; return this; }
    }
}
