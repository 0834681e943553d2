package com.github.ysbbbbbb.kaleidoscopecookery.util;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;

// Stand-in for Kaleidoscope Cookery's ItemUtils.
public class ItemUtils {
    public static Item getContainerItem(ItemStack stack) {
        Item remainder = stack.getItem().getCraftingRemainingItem();
        return remainder == null ? Items.AIR : remainder;
    }
    public static void getItemToLivingEntity(LivingEntity entity, ItemStack stack) {
        if (entity instanceof Player player) {
            player.getInventory().add(stack);
        }
    }
}
