package com.ixvavan.kaleidoscope_end.util.tier;

import com.ixvavan.kaleidoscope_end.init.KEItem;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;

/**
 * Delegates every Tier getter to one ForgeTier except m_6631_, which returns a literal 8 instead
 * of the base tier's value.
 */
public class DragonToothTier implements Tier {
    /**
     * The repair ingredient is built lazily by the supplier, so KEItem.DRAGON_TOOTH is only
     * resolved when m_6282_ is first called.
     */
    private static final ForgeTier BASE_TIER = new ForgeTier(5, 3542, 8.0f, 0, 15, null, () -> Ingredient.m_43929_(KEItem.DRAGON_TOOTH.get()));

    @Override
    public int m_6609_() {
        return BASE_TIER.m_6609_();
    }

    @Override
    public float m_6624_() {
        return BASE_TIER.m_6624_();
    }

    @Override
    public float m_6631_() {
        // Fixed at 8 here rather than read from BASE_TIER.
        return 8;
    }

    @Override
    public int m_6604_() {
        return BASE_TIER.m_6604_();
    }

    @Override
    public int m_6601_() {
        return BASE_TIER.m_6601_();
    }

    @Override
    public Ingredient m_6282_() {
        return BASE_TIER.m_6282_();
    }
}
