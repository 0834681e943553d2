package net.minecraft.world.entity.boss.enderdragon.phases;

import java.util.function.Function;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;

// Stand-in for Minecraft's EnderDragonPhase: each phase makes its instance for a dragon.
public record EnderDragonPhase(Function<EnderDragon, DragonPhaseInstance> factory) {
    public static final EnderDragonPhase SITTING_SCANNING = new EnderDragonPhase(DragonSittingScanningPhase::new);
    public static final EnderDragonPhase SITTING_FLAMING = new EnderDragonPhase(DragonSittingFlamingPhase::new);
    /**
     * These two phases do nothing on tick here.
     */
    public static final EnderDragonPhase TAKEOFF = new EnderDragonPhase(dragon -> () -> EnderDragonPhase.TAKEOFF);
    public static final EnderDragonPhase DYING = new EnderDragonPhase(dragon -> () -> EnderDragonPhase.DYING);
}
