package net.minecraft.world.entity.boss;

// Stand-in for Minecraft's EnderDragonPart.
public class EnderDragonPart {}
