/*
 * Detects knife hits: true only when the source's weapon stack is non-null and is the registered
 * dragon tooth knife.
 */
package com.ixvavan.kaleidoscope_end.utils;

import com.ixvavan.kaleidoscope_end.init.KEItem;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;

public final class DragonToothKnifeHelper {

    public static boolean isDragonToothKnifeAttack(DamageSource source) {
        ItemStack weapon = source.getWeaponItem();
        return weapon != null && weapon.is(KEItem.DRAGON_TOOTH_KNIFE.get());
    }
}
