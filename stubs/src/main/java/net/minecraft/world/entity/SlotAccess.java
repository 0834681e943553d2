package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;

// Stand-in for Minecraft's SlotAccess.
public interface SlotAccess {
    boolean set(ItemStack carried);
}
