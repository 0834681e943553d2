package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;

// Stand-in for Minecraft's DamageSource.
public record DamageSource(Entity attacker) {
    public ItemStack getWeaponItem() { return attacker instanceof LivingEntity living ? living.getMainHandItem() : null; }
}
