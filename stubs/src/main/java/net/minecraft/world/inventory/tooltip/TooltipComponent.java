package net.minecraft.world.inventory.tooltip;

// Stand-in for Minecraft's TooltipComponent.
public interface TooltipComponent {}
