package net.minecraft.world.entity.boss.enderdragon.phases;

import net.minecraft.world.entity.boss.enderdragon.EnderDragon;

// Stand-in for Minecraft's DragonSittingFlamingPhase.
public class DragonSittingFlamingPhase implements DragonPhaseInstance {
    private final EnderDragon dragon;
    private int flameTicks;
    public DragonSittingFlamingPhase(EnderDragon dragon) { this.dragon = dragon; }
    public boolean isSitting() { return true; }
    public EnderDragonPhase getPhase() { return EnderDragonPhase.SITTING_FLAMING; }
    public void doServerTick() {
        // Always goes to scanning; Minecraft takes off after repeated flame rounds.
        if (++flameTicks >= 200) {
            dragon.getPhaseManager().setPhase(EnderDragonPhase.SITTING_SCANNING);
        }
    }
}
