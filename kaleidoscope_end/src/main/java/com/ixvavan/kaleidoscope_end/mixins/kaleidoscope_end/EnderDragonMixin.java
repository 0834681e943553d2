/*
 * Adds dragon-tooth-knife effects to the ender dragon with three per-dragon countdowns that hurt
 * sets and the head of aiStep drains. A knife hit outside the dying phase blocks crystal healing
 * for 200 ticks and, if the dragon is sitting, grants a 100-tick sitting extension. The extension
 * is spent only on ticks where the current phase, through IDragonSittingTickFreezer, agrees to
 * undo one tick. Knife hits also swap the Math.min result inside hurt for 75% of the raw damage.
 */
package com.ixvavan.kaleidoscope_end.mixins.kaleidoscope_end;

import com.ixvavan.kaleidoscope_end.api.IDragonSittingTickFreezer;
import com.ixvavan.kaleidoscope_end.utils.DragonToothKnifeHelper;
import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.boss.EnderDragonPart;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.enderdragon.phases.DragonPhaseInstance;
import net.minecraft.world.entity.boss.enderdragon.phases.EnderDragonPhase;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(EnderDragon.class)
public class EnderDragonMixin {

    @Unique
    private int ke$crystalHealBlockTicks;

    @Unique
    private int ke$sittingExtensionTicks;

    @Unique
    private int ke$sittingExtensionExpireTicks;

    @Unique
    private void ke$blockCrystalHealing(int ticks) {
        // Math.max keeps the longer block, so a new hit never shortens one in progress; e.g. 150
        // ticks left plus a hit gives 200.
        ke$crystalHealBlockTicks = Math.max(ke$crystalHealBlockTicks, ticks);
    }

    @Unique
    private void ke$extendSitting(int ticks) {
        ke$sittingExtensionTicks = Math.max(ke$sittingExtensionTicks, ticks);
        // Both counters start at the same value, but the expiry drops every tick while the
        // extension drops only on frozen ticks; e.g. a fresh hit sets both to 100.
        ke$sittingExtensionExpireTicks = Math.max(ke$sittingExtensionExpireTicks, ticks);
    }

    @Inject(method = "aiStep", at = @At("HEAD"))
    private void ke$tickDragonToothKnifeEffects(CallbackInfo ci) {
        if (ke$crystalHealBlockTicks > 0) {
            ke$crystalHealBlockTicks--;
        }
        // Only counts down on ticks where the sitting phase was actually held back.
        if (ke$sittingExtensionTicks > 0) {
            DragonPhaseInstance phase = ((EnderDragon) (Object) this).getPhaseManager().getCurrentPhase();
            // A phase that lacks the freezer, or refuses because its counter is too low, leaves
            // the extension unspent.
            if (phase instanceof IDragonSittingTickFreezer freezer && freezer.ke$tryFreezeTick()) {
                ke$sittingExtensionTicks--;
            }
        }
        // Hard limit so an unused extension does not linger indefinitely.
        if (ke$sittingExtensionExpireTicks > 0) {
            ke$sittingExtensionExpireTicks--;
            // Reaching zero discards any unspent extension, so frozen ticks stop at most 100 ticks
            // after the latest hit.
            if (ke$sittingExtensionExpireTicks == 0) {
                ke$sittingExtensionTicks = 0;
            }
        }
    }

    @WrapOperation(method = "checkCrystals", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/boss/enderdragon/EnderDragon;setHealth(F)V"))
    private void ke$blockCrystalHealing(EnderDragon dragon, float health, Operation<Void> original) {
        // While blocked, only the setHealth call in checkCrystals is skipped, so crystals restore
        // no health; the rest of checkCrystals still runs.
        if (ke$crystalHealBlockTicks <= 0) {
            original.call(dragon, health);
        }
    }

    @Inject(method = "hurt(Lnet/minecraft/world/entity/boss/EnderDragonPart;Lnet/minecraft/world/damagesource/DamageSource;F)Z", at = @At("HEAD"))
    private void ke$onDragonToothKnifeHurt(EnderDragonPart part, DamageSource source, float damage, CallbackInfoReturnable<Boolean> cir) {
        if (!DragonToothKnifeHelper.isDragonToothKnifeAttack(source)) {
            return;
        }
        EnderDragon dragon = (EnderDragon) (Object) this;
        // A dying dragon gets neither effect.
        if (dragon.getPhaseManager().getCurrentPhase().getPhase() == EnderDragonPhase.DYING) {
            return;
        }
        ke$blockCrystalHealing(200);
        // The extension is granted only when the phase is already sitting at hit time.
        if (dragon.getPhaseManager().getCurrentPhase().isSitting()) {
            ke$extendSitting(100);
        }
    }

    @ModifyExpressionValue(method = "hurt(Lnet/minecraft/world/entity/boss/EnderDragonPart;Lnet/minecraft/world/damagesource/DamageSource;F)Z",
            at = @At(value = "INVOKE", target = "Ljava/lang/Math;min(FF)F"))
    private float ke$ignoreBodyDamageReduction(float original, EnderDragonPart part, DamageSource source, float damage) {
        if (DragonToothKnifeHelper.isDragonToothKnifeAttack(source)) {
            // The Math.min value is ignored; e.g. 8 raw damage becomes 6.
            return damage * 0.75f;
        }
        return original;
    }
}
