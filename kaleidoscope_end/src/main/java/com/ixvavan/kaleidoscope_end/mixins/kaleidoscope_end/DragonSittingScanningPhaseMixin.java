/*
 * Lets the sitting-scanning phase be held in place: when scanningTime is above 25, each call
 * decrements it and returns true, which EnderDragonMixin uses to stretch the phase.
 */
package com.ixvavan.kaleidoscope_end.mixins.kaleidoscope_end;

import com.ixvavan.kaleidoscope_end.api.IDragonSittingTickFreezer;

import net.minecraft.world.entity.boss.enderdragon.phases.DragonSittingScanningPhase;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(DragonSittingScanningPhase.class)
public class DragonSittingScanningPhaseMixin implements IDragonSittingTickFreezer {

    @Shadow
    private int scanningTime;

    // Undoes this tick's progress while the phase is past its first 25 ticks.
    @Override
    public boolean ke$tryFreezeTick() {
        if (scanningTime > 25) {
            scanningTime--;
            return true;
        }
        // False tells the caller nothing was held back, so no extension tick is spent.
        return false;
    }
}
