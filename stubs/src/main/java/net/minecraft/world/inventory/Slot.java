package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

// Stand-in for Minecraft's Slot.
public class Slot {
    private ItemStack item;
    public Slot(ItemStack item) { this.item = item; }
    public ItemStack getItem() { return item; }
    public boolean allowModification(Player player) { return true; }
    public ItemStack safeInsert(ItemStack stack) {
        // Fills only an empty slot; Minecraft also tops up matching stacks.
        if (item.isEmpty()) {
            item = stack.copyWithCount(Math.min(stack.getCount(), stack.getMaxStackSize()));
            stack.shrink(item.getCount());
        }
        return stack;
    }
    public ItemStack safeTake(int count, int decrement, Player player) {
        ItemStack taken = item.copyWithCount(Math.min(count, item.getCount()));
        item.shrink(taken.getCount());
        return taken;
    }
}
