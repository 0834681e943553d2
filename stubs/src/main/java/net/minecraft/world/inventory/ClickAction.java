package net.minecraft.world.inventory;

// Stand-in for Minecraft's ClickAction.
public enum ClickAction { PRIMARY, SECONDARY }
