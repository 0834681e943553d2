package com.ixvavan.kaleidoscope_end.mixins.kaleidoscope_end;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.class_1293;
import net.minecraft.class_4174;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(value = class_4174.class_4175.class,priority = 100)
public class MobEffectInstanceMixin {
    @WrapMethod(method = "method_19239")
    public class_4174.class_4175 effect(class_1293 mobEffectInstance, float value, Operation<class_4174.class_4175> original){
        // A null effect instance would fail inside the wrapped builder call, so the builder is
        // returned unchanged and nothing is added.
        if(mobEffectInstance == null) {
            return (class_4174.class_4175)(Object) this;

        }
        // An instance whose effect is null is skipped the same way; the builder is returned as is
        // for chaining.
        if(mobEffectInstance.method_5579() == null) {
            return (class_4174.class_4175)(Object) this;
        }
        return original.call(mobEffectInstance,value);
    }
}
