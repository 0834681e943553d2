package net.minecraft.world.entity.boss.enderdragon.phases;

import net.minecraft.world.entity.boss.enderdragon.EnderDragon;

// Stand-in for Minecraft's EnderDragonPhaseManager.
public class EnderDragonPhaseManager {
    private final EnderDragon dragon;
    private DragonPhaseInstance currentPhase;
    public EnderDragonPhaseManager(EnderDragon dragon) {
        this.dragon = dragon;
        setPhase(EnderDragonPhase.TAKEOFF);
    }
    /**
     * Fresh instance each call; Minecraft reuses one per phase.
     */
    public void setPhase(EnderDragonPhase phase) { currentPhase = phase.factory().apply(dragon); }
    public DragonPhaseInstance getCurrentPhase() { return currentPhase; }
}
