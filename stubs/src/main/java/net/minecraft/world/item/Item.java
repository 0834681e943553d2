package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.*;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

// Stand-in for Minecraft's Item.
public class Item {
    final Map<DataComponentType<?>, Object> components;
    private final Item craftingRemainingItem;
    public Item(Properties properties) {
        components = properties.components;
        craftingRemainingItem = properties.craftingRemainingItem;
    }
    public Item getCraftingRemainingItem() { return craftingRemainingItem; }
    public ItemStack getDefaultInstance() { return new ItemStack(this); }
    public boolean canFitInsideContainerItems() { return true; }
    public FoodProperties getFoodProperties(ItemStack stack, LivingEntity entity) { return stack.get(DataComponents.FOOD); }
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        // Potions apply no effects here and give a bottle only for a used-up stack; Minecraft also
        // adds one to the inventory.
        if (this == Items.POTION) {
            stack.shrink(1);
            return stack.isEmpty() ? new ItemStack(Items.GLASS_BOTTLE) : stack;
        }
        // Food effects are never applied and creative stacks shrink too here; Minecraft applies
        // the effects and spares creative players.
        FoodProperties food = stack.get(DataComponents.FOOD);
        if (food != null) {
            if (entity instanceof Player player) {
                player.getFoodData().eat(food);
            }
            stack.shrink(1);
        }
        return stack;
    }
    /**
     * Passes even for food here; Minecraft starts eating.
     */
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.pass(player.getItemInHand(hand)); }
    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
    public boolean onEntitySwing(ItemStack stack, LivingEntity entity, InteractionHand hand) { return false; }
    public UseAnim getUseAnimation(ItemStack stack) { return UseAnim.NONE; }
    public boolean overrideStackedOnOther(ItemStack stack, Slot slot, ClickAction action, Player player) { return false; }
    public boolean overrideOtherStackedOnMe(ItemStack stack, ItemStack other, Slot slot, ClickAction action, Player player, SlotAccess access) { return false; }
    public Optional<TooltipComponent> getTooltipImage(ItemStack stack) { return Optional.empty(); }
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {}
    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() {};
    }
    public static class Properties {
        final Map<DataComponentType<?>, Object> components = new HashMap<>(Map.of(DataComponents.MAX_STACK_SIZE, 64));
        Item craftingRemainingItem;
        public Properties stacksTo(int maxStackSize) { return component(DataComponents.MAX_STACK_SIZE, maxStackSize); }
        /**
         * Unlike Minecraft, sets no damage component.
         */
        public Properties durability(int maxDamage) { return component(DataComponents.MAX_DAMAGE, maxDamage).stacksTo(1); }
        public Properties food(FoodProperties food) { return component(DataComponents.FOOD, food); }
        public Properties attributes(ItemAttributeModifiers attributes) { return component(DataComponents.ATTRIBUTE_MODIFIERS, attributes); }
        public <T> Properties component(DataComponentType<T> type, T value) {
            components.put(type, value);
            return this;
        }
        public Properties craftRemainder(Item craftingRemainingItem) {
            this.craftingRemainingItem = craftingRemainingItem;
            return this;
        }
    }
}
