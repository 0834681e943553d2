package net.neoforged.neoforge.items;

import net.minecraft.world.item.ItemStack;

// Stand-in for NeoForge's ItemHandlerHelper: stacked insertion fills equal stacks first, then empty slots.
public class ItemHandlerHelper {
    public static ItemStack insertItemStacked(ItemStackHandler inventory, ItemStack stack, boolean simulate) {
        stack = stack.copy();
        for (boolean emptySlots : new boolean[] {false, true}) {
            for (int slot = 0; slot < inventory.getSlots(); slot++) {
                ItemStack existing = inventory.getStackInSlot(slot);
                // Only the item's max stack size caps the move, while NeoForge goes through
                // insertItem, which also applies slot limits and isItemValid.
                int moved = Math.min(stack.getMaxStackSize() - existing.getCount(), stack.getCount());
                if (existing.isEmpty() == emptySlots && moved > 0 && (emptySlots || ItemStack.isSameItemSameComponents(existing, stack))) {
                    if (!simulate) {
                        inventory.setStackInSlot(slot, stack.copyWithCount(existing.getCount() + moved));
                    }
                    stack.shrink(moved);
                }
            }
        }
        return stack;
    }
}
