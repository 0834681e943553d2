/*
 * Lets the sitting-flaming phase be held in place: when flameTicks is above 10, each call
 * decrements it and returns true, which EnderDragonMixin uses to stretch the phase.
 */
package com.ixvavan.kaleidoscope_end.mixins.kaleidoscope_end;

import com.ixvavan.kaleidoscope_end.api.IDragonSittingTickFreezer;

import net.minecraft.world.entity.boss.enderdragon.phases.DragonSittingFlamingPhase;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(DragonSittingFlamingPhase.class)
public class DragonSittingFlamingPhaseMixin implements IDragonSittingTickFreezer {

    @Shadow
    private int flameTicks;

    // Undoes this tick's progress while the phase is past its first 10 ticks.
    @Override
    public boolean ke$tryFreezeTick() {
        if (flameTicks > 10) {
            flameTicks--;
            return true;
        }
        // False tells the caller nothing was held back, so no extension tick is spent.
        return false;
    }
}
