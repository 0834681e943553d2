/*
 * Lets another mod treat the void lunch bag as food by reporting the food properties of the first
 * non-empty stored stack whose nutrition is above zero. It returns null when that mod is not
 * loaded, when the eater is a player who does not need food, or when nothing stored qualifies;
 * non-player and null entities skip the hunger check.
 */
package com.ixvavan.kaleidoscope_end.common.compat.sophisticatedbackpacks;

import com.ixvavan.kaleidoscope_end.common.item.VoidLunchBagItem;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModList;

/**
 * 精妙背包加载时，把虚空餐袋中第一个有营养的食物属性作为袋子的食物属性暴露出去。
 */
public final class SophisticatedBackpacksFeedingCompat {
    @Nullable
    public static FoodProperties getFoodProperties(ItemStack stack, @Nullable LivingEntity entity) {
        if (!ModList.get().isLoaded("sophisticatedbackpacks")) {
            return null;
        }

        if (entity instanceof Player player && !player.getFoodData().needsFood()) {
            return null;
        }

        List<ItemStack> contents = VoidLunchBagItem.getContents(stack);
        for (ItemStack contentStack : contents) {
            if (contentStack.isEmpty()) {
                continue;
            }
            FoodProperties properties = contentStack.getItem().getFoodProperties(contentStack, entity);
            // Zero-nutrition food is passed over, so contents of [a zero-nutrition food, bread]
            // report the bread's properties.
            if (properties != null && properties.nutrition() > 0) {
                return properties;
            }
        }

        return null;
    }
}
