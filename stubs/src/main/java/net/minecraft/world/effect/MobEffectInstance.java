package net.minecraft.world.effect;

import net.minecraft.core.Holder;

// Stand-in for Minecraft's MobEffectInstance.
public record MobEffectInstance(Holder<MobEffect> getEffect, int getDuration, int getAmplifier, boolean ambient, boolean visible, boolean showIcon) {}
