/*
 * Wraps an item check inside method_7026 of the target class so that listeners on
 * KEEvents.STARE_ENDERMAN can force it to report true by cancelling an event built from this
 * entity and the player argument.
 */
package com.ixvavan.kaleidoscope_end.mixins.kaleidoscope_end;

import com.ixvavan.kaleidoscope_end.api.event.EnderManAngerEvent;
import com.ixvavan.kaleidoscope_end.init.KEEvents;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_1560;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1560.class)
public class EnderManMixin {


    @WrapOperation(method = "method_7026", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1799;method_31574(Lnet/minecraft/class_1792;)Z"))
    private boolean kaleidoscope$invalidLook(class_1799 instance, class_1792 item, Operation<Boolean> original, @Local(argsOnly = true) class_1657 player) {
        // The event is built and fired on every wrapped call, before the original check runs, so
        // listeners are notified even when the check already passes.
        EnderManAngerEvent event = new EnderManAngerEvent((class_1560)(Object)this,player);
        KEEvents.STARE_ENDERMAN.invoker().onStare(event);
        // An original false plus a cancelled event gives true, and an original true stays true
        // whatever listeners did.
        return original.call(instance,item) || event.isCanceled();
    }

}
