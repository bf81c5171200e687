// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public final class ItemStack {
    private final Item item;
    /**
     * Starts empty here, while Minecraft's stack layers its changes over the item's default
     * components.
     */
    private final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();

    public ItemStack(ItemLike item) {
        this.item = item.asItem();
    }

    public Item getItem() { return item; }

    public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }

    public void enchant(Holder<Enchantment> enchantment, int level) {
        ItemEnchantments current = get(DataComponents.ENCHANTMENTS);
        ItemEnchantments.Mutable m = new ItemEnchantments.Mutable(current == null ? ItemEnchantments.EMPTY : current);
        m.set(enchantment, Math.max(level, m.getLevel(enchantment)));
        set(DataComponents.ENCHANTMENTS, m.toImmutable());
    }
}
