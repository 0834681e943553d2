package net.minecraft.world.entity.boss.enderdragon.phases;

// Stand-in for Minecraft's DragonPhaseInstance.
public interface DragonPhaseInstance {
    default boolean isSitting() { return false; }
    default void doServerTick() {}
    EnderDragonPhase getPhase();
}
