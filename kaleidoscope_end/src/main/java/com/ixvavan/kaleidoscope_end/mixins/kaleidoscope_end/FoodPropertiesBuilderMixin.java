/*
 * Wraps FoodProperties.Builder.effect so that a null effect instance, or one whose getEffect()
 * returns null, is skipped and the unchanged builder is returned for further chaining.
 */
package com.ixvavan.kaleidoscope_end.mixins.kaleidoscope_end;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.food.FoodProperties;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(value = FoodProperties.Builder.class,priority = 100)
public class FoodPropertiesBuilderMixin {
    @WrapMethod(method = "effect")
    public FoodProperties.Builder effect(MobEffectInstance mobEffectInstance, float value, Operation<FoodProperties.Builder> original){
        if(mobEffectInstance == null) {
            return (FoodProperties.Builder)(Object) this;

        }
        if(mobEffectInstance.getEffect() == null) {
            return (FoodProperties.Builder)(Object) this;
        }
        // This is reached only when both null checks pass, and value is forwarded untouched.
        return original.call(mobEffectInstance,value);
    }
}
