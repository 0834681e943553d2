package com.github.ysbbbbbb.kaleidoscopecookery.blockentity.decoration;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.ItemStackHandler;

// Stand-in for Kaleidoscope Cookery's FruitBasketBlockEntity.
public class FruitBasketBlockEntity extends BlockEntity {
    private final ItemStackHandler items = new ItemStackHandler(8);
    /**
     * Passes a null type, unlike the real class's registered one.
     */
    public FruitBasketBlockEntity(BlockPos pos, BlockState state) { super(null, pos, state); }
    public ItemStackHandler getItems() { return items; }
    public void refresh() {}
}
