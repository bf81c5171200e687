// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class Items {
    public static final Item POTION = register("potion");
    public static final Item SPLASH_POTION = register("splash_potion");
    public static final Item LINGERING_POTION = register("lingering_potion");
    public static final Item TIPPED_ARROW = register("tipped_arrow");
    public static final Item ENCHANTED_BOOK = register("enchanted_book");

    private static Item register(String name) {
        // Each item is a plain Item here; Minecraft uses potion, tipped arrow and enchanted book
        // subclasses.
        Item item = new Item(new Item.Properties());
        BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(name), item);
        return item;
    }
}
