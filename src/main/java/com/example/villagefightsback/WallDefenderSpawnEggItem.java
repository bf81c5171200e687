/*
 * A spawn egg item that hands its entity type supplier, both egg colours and its item properties
 * straight to NeoForge's DeferredSpawnEggItem and adds nothing else.
 */
package com.example.villagefightsback;

import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;

public class WallDefenderSpawnEggItem extends DeferredSpawnEggItem {
    public WallDefenderSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor,
            int highlightColor, Properties properties) {
        super(type, backgroundColor, highlightColor, properties);
    }
}
