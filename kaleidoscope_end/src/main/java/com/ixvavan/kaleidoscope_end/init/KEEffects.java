/*
 * Registers the mod's one mob effect, void erosion, as a harmful effect with a fixed colour and no
 * behaviour of its own; it is an empty anonymous subclass because MobEffect's constructor is
 * protected.
 */
package com.ixvavan.kaleidoscope_end.init;

import com.ixvavan.kaleidoscope_end.KaleidoscopeEnd;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class KEEffects {
    private static final DeferredRegister<MobEffect> MOB_EFFECT_DEFERRED_REGISTER = DeferredRegister.create(Registries.MOB_EFFECT, KaleidoscopeEnd.MOD_ID);

    // Given by each bite from the void lunch bag.
    public static final DeferredHolder<MobEffect, MobEffect> VOID_EROSION = MOB_EFFECT_DEFERRED_REGISTER.register("void_erosion", () -> new MobEffect(MobEffectCategory.HARMFUL, 0x2E1A47) {
    });

    /**
     * Must run from the mod constructor, or the effect is never registered.
     */
    public static void register(IEventBus eventBus) {
        MOB_EFFECT_DEFERRED_REGISTER.register(eventBus);
    }
}
