package com.github.ysbbbbbb.kaleidoscopecookery.item;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.*;

// Stand-in for Kaleidoscope Cookery's TransmutationLunchBagItem.
public class TransmutationLunchBagItem extends Item {
    public TransmutationLunchBagItem() { super(new Properties().stacksTo(1)); }
    public static boolean canAdd(ItemStack stack) {
        return (stack.has(DataComponents.FOOD) || stack.is(Items.POTION)) && stack.getItem().canFitInsideContainerItems();
    }
}
