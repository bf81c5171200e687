package com.example.villagefightsback;

import net.minecraft.world.item.Item;

/** Limbo soul gravel, an item with no block. */
public class LimboSoulGravelItem extends Item {
    public LimboSoulGravelItem(Properties properties) {
        super(properties);
    }
}
