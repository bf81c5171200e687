/*
 * A block with one boolean state, LIT, that also gets an ObliterationFurnaceBlockEntity at each
 * position. LIT is declared in the state definition, so states with either value exist, and a
 * newly placed block starts unlit.
 */
package com.example.villagefightsback;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/** The obliteration furnace; it glows while LIT. */
public class ObliterationFurnaceBlock extends Block implements EntityBlock {
    public static final BooleanProperty LIT = BooleanProperty.create("lit");

    public ObliterationFurnaceBlock(Properties properties) {
        super(properties);
        // createBlockStateDefinition already ran in super, so stateDefinition holds LIT here;
        // setValue on an undeclared property would throw.
        registerDefaultState(stateDefinition.any().setValue(LIT, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Without this line LIT would not be part of the block's states, and both the default
        // state above and any later setValue would fail.
        builder.add(LIT);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new ObliterationFurnaceBlockEntity(pos, state);
    }
}
