package net.minecraft.world.entity.boss.enderdragon.phases;

import net.minecraft.world.entity.boss.enderdragon.EnderDragon;

// Stand-in for Minecraft's DragonSittingScanningPhase.
public class DragonSittingScanningPhase implements DragonPhaseInstance {
    private final EnderDragon dragon;
    private int scanningTime;
    public DragonSittingScanningPhase(EnderDragon dragon) { this.dragon = dragon; }
    public boolean isSitting() { return true; }
    public EnderDragonPhase getPhase() { return EnderDragonPhase.SITTING_SCANNING; }
    public void doServerTick() {
        // Never looks for players, unlike Minecraft's scanning phase.
        if (++scanningTime >= 100) {
            dragon.getPhaseManager().setPhase(EnderDragonPhase.TAKEOFF);
        }
    }
}
