package com.github.ysbbbbbb.kaleidoscopecookery.inventory.tooltip;

import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.neoforged.neoforge.items.ItemStackHandler;

// Stand-in for Kaleidoscope Cookery's ItemContainerTooltip.
public record ItemContainerTooltip(ItemStackHandler handler) implements TooltipComponent {}
