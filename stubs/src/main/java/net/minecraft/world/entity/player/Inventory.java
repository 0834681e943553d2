package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.ItemStack;

// Stand-in for Minecraft's Inventory.
public class Inventory {
    public final List<ItemStack> items = new ArrayList<>();
    /**
     * Never merges or fails, unlike Minecraft.
     */
    public boolean add(ItemStack stack) {
        items.add(stack.copy());
        stack.setCount(0);
        return true;
    }
}
