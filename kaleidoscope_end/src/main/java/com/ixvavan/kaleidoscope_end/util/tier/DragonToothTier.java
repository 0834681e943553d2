package com.ixvavan.kaleidoscope_end.util.tier;

import com.ixvavan.kaleidoscope_end.init.KEItem;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.SimpleTier;

/**
 * Delegates every Tier getter to one SimpleTier except getAttackDamageBonus, which returns a
 * literal 8 instead of the base tier's value.
 */
public class DragonToothTier implements Tier {
    /**
     * The repair ingredient is built lazily by the supplier, so KEItem.DRAGON_TOOTH is only
     * resolved when getRepairIngredient is first called.
     */
    private static final SimpleTier BASE_TIER = new SimpleTier(null, 3542, 8.0f, 0, 15, () -> Ingredient.of(KEItem.DRAGON_TOOTH.get()));

    @Override
    public int getUses() {
        return BASE_TIER.getUses();
    }

    @Override
    public float getSpeed() {
        return BASE_TIER.getSpeed();
    }

    @Override
    public float getAttackDamageBonus() {
        // Fixed at 8 here rather than read from BASE_TIER.
        return 8;
    }

    @Override
    public TagKey<Block> getIncorrectBlocksForDrops() {
        return BASE_TIER.getIncorrectBlocksForDrops();
    }

    @Override
    public int getEnchantmentValue() {
        return BASE_TIER.getEnchantmentValue();
    }

    @Override
    public Ingredient getRepairIngredient() {
        return BASE_TIER.getRepairIngredient();
    }
}
