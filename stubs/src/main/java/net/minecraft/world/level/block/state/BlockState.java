package net.minecraft.world.level.block.state;

// Stand-in for Minecraft's BlockState.
public class BlockState {}
