/*
 * All three values are fixed at construction. The two shorter constructors chain to the full one,
 * filling a missing loot table with null and a missing number with -1.
 */
package com.example.villagefightsback;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.TntBlock;

/** TNT that names a structure, and optionally its chest loot table and a number, kept as given. */
public class StructureTntBlock extends TntBlock {
    private final ResourceLocation structure;
    /**
     * null whenever the two-argument constructor is used.
     */
    private final ResourceLocation lootTable;
    /**
     * -1 whenever either shorter constructor is used.
     */
    private final int number;

    public StructureTntBlock(Properties properties, ResourceLocation structure) {
        this(properties, structure, null, -1);
    }

    public StructureTntBlock(Properties properties, ResourceLocation structure, ResourceLocation lootTable) {
        this(properties, structure, lootTable, -1);
    }

    public StructureTntBlock(Properties properties, ResourceLocation structure, ResourceLocation lootTable, int number) {
        // Nothing is checked, so structure may be any id, lootTable may be null and number may be
        // any int.
        super(properties);
        this.structure = structure;
        this.lootTable = lootTable;
        this.number = number;
    }
}
