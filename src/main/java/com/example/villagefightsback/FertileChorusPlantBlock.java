package com.example.villagefightsback;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ChorusPlantBlock;

/** A fertile chorus plant; it knows the flower it grows. */
public class FertileChorusPlantBlock extends ChorusPlantBlock {
    private final Supplier<Block> flower;

    public FertileChorusPlantBlock(Properties properties, Supplier<Block> flower) {
        super(properties);
        this.flower = flower;
    }
}
