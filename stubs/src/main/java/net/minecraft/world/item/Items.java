package net.minecraft.world.item;

import java.util.List;
import net.minecraft.world.food.FoodProperties;

// Stand-in for Minecraft's Items.
public class Items {
    /**
     * None of these is in the item registry, unlike Minecraft.
     */
    public static final Item AIR = new Item(new Item.Properties());
    public static final Item STONE = new Item(new Item.Properties());
    public static final Item BOWL = new Item(new Item.Properties());
    public static final Item GLASS_BOTTLE = new Item(new Item.Properties());
    public static final Item POTION = new Item(new Item.Properties().stacksTo(1));
    public static final Item APPLE = new Item(new Item.Properties().food(new FoodProperties(4, 2.4F, List.of())));
    public static final Item BREAD = new Item(new Item.Properties().food(new FoodProperties(5, 6.0F, List.of())));
    public static final Item MUSHROOM_STEW = new Item(new Item.Properties().stacksTo(1).food(new FoodProperties(6, 7.2F, List.of())).craftRemainder(BOWL));
}
