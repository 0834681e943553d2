package net.minecraft.world.entity.boss.enderdragon;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.EnderDragonPart;
import net.minecraft.world.entity.boss.enderdragon.phases.*;
import net.minecraft.world.level.Level;

// Stand-in for Minecraft's EnderDragon.
public class EnderDragon extends LivingEntity {
    public final EnderDragonPart head = new EnderDragonPart();
    public final EnderDragonPart body = new EnderDragonPart();
    public EndCrystal nearestCrystal;
    private final EnderDragonPhaseManager phaseManager = new EnderDragonPhaseManager(this);
    private int tickCount;
    public EnderDragon(Level level) {
        super(level);
        setHealth(200.0F);
    }
    public EnderDragonPhaseManager getPhaseManager() { return phaseManager; }
    public void aiStep() {
        tickCount++;
        checkCrystals();
        // Ticks on client levels too; Minecraft runs doServerTick only on the server.
        phaseManager.getCurrentPhase().doServerTick();
    }
    private void checkCrystals() {
        // Heals past max health here; Minecraft stops at it.
        if (nearestCrystal != null && tickCount % 10 == 0) {
            setHealth(getHealth() + 1.0F);
        }
    }
    public boolean hurt(EnderDragonPart part, DamageSource source, float damage) {
        if (phaseManager.getCurrentPhase().getPhase() == EnderDragonPhase.DYING) {
            return false;
        }
        if (part != head) {
            damage = damage / 4.0F + Math.min(damage, 1.0F);
        }
        setHealth(getHealth() - damage);
        return true;
    }
}
