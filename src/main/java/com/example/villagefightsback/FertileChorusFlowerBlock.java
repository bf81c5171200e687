package com.example.villagefightsback;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ChorusFlowerBlock;

/** A fertile chorus flower, on its plant; the plant is registered before it. */
public class FertileChorusFlowerBlock extends ChorusFlowerBlock {
    private final Supplier<Block> plantSupplier;

    public FertileChorusFlowerBlock(Properties properties, Supplier<Block> plant) {
        super(plant.get(), properties);
        this.plantSupplier = plant;
    }
}
