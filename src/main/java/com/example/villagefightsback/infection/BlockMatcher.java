package com.example.villagefightsback.infection;

import com.example.villagefightsback.TheVillageFightsBack;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

/** Tells the blocks of other mods from vanilla's and this mod's. */
public final class BlockMatcher {
    private BlockMatcher() {}

    /** True for a block whose id is neither {@code minecraft:} nor this mod's. */
    public static boolean isAlien(BlockState state) {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(state.getBlock());
        return id != null && !"minecraft".equals(id.getNamespace()) && !TheVillageFightsBack.MODID.equals(id.getNamespace());
    }
}
