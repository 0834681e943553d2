package net.minecraft.world.entity.boss.enderdragon;

// Stand-in for Minecraft's EndCrystal.
public class EndCrystal {}
