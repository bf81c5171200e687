/*
 * A block item that adds one translated line to its tooltip; the translation key is fixed at
 * construction.
 */
package com.example.villagefightsback;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Block;

/** A block item whose tooltip carries a translatable description line. */
public class TooltipBlockItem extends BlockItem {
    /**
     * Passed to Component.translatable; a key with no translation shows as the raw key.
     */
    private final String descriptionKey;

    public TooltipBlockItem(Block block, Properties properties, String descriptionKey) {
        super(block, properties);
        this.descriptionKey = descriptionKey;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        // super runs first, so the added line comes after any tooltip lines the base class adds.
        super.appendHoverText(stack, context, tooltip, flag);
        tooltip.add(Component.translatable(descriptionKey));
    }
}
