package net.minecraft.world.item.crafting;

import java.util.List;
import java.util.function.Predicate;
import net.minecraft.world.item.*;

// Stand-in for Minecraft's Ingredient.
public record Ingredient(List<Item> items) implements Predicate<ItemStack> {
    public static Ingredient of(Item... items) { return new Ingredient(List.of(items)); }
    /**
     * A null stack throws here, whereas Minecraft returns false.
     */
    public boolean test(ItemStack stack) { return items.contains(stack.getItem()); }
}
