/*
 * Keeps a list of item stacks inside the bag as a data component and lets players fill it, empty
 * it and eat from it. Every mutating path copies the stored list with readContents, edits the
 * copies through insertContents or extractGroup, then saves them with writeContents, which drops
 * empty stacks and removes the component when nothing is left, so the component's presence doubles
 * as a "not empty" flag. Eating runs use, then the normal use timer, then finishUsingItem, which
 * takes bites from each stored food or potion stack. Fruit baskets and right-clicks in inventory
 * slots move whole stacks in and out.
 */
package com.ixvavan.kaleidoscope_end.common.item;

import com.ixvavan.kaleidoscope_end.KaleidoscopeEnd;
import com.ixvavan.kaleidoscope_end.common.compat.sophisticatedbackpacks.SophisticatedBackpacksFeedingCompat;
import com.ixvavan.kaleidoscope_end.init.KEDataComponents;
import com.ixvavan.kaleidoscope_end.init.KEEffects;
import com.github.ysbbbbbb.kaleidoscopecookery.blockentity.decoration.FruitBasketBlockEntity;
import com.github.ysbbbbbb.kaleidoscopecookery.inventory.tooltip.ItemContainerTooltip;
import com.github.ysbbbbbb.kaleidoscopecookery.item.TransmutationLunchBagItem;
import com.github.ysbbbbbb.kaleidoscopecookery.util.ItemUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.items.ItemHandlerHelper;
import net.neoforged.neoforge.items.ItemStackHandler;

public class VoidLunchBagItem extends TransmutationLunchBagItem {
    /**
     * Client item property id; its value comes from getTexture, 1 for a filled bag and 0 for an
     * empty one.
     */
    public static final ResourceLocation HAS_ITEMS_PROPERTY = KaleidoscopeEnd.id("has_items");

    /**
     * Chance that a bite leaves the stored item in place; a roll of 0.2 keeps it, a roll of 0.3
     * uses it up.
     */
    private static final float KEEP_FOOD_CHANCE = 0.25F;
    /**
     * Void erosion ticks added per point of nutrition and per point of derived saturation; see
     * addVoidErosion for a worked example.
     */
    private static final float TICKS_PER_NUTRITION = 0.2F;
    private static final float TICKS_PER_SATURATION = 0.3F;
    /**
     * Caps bites from one stored stack per finishUsingItem call, which bounds the loop even when
     * repeated keep rolls stop the stack from shrinking.
     */
    private static final int MAX_EAT_PER_STACK = 64;
    private static final int MAX_TOOLTIP_STACKS = 64;

    private static DataComponentType<List<ItemStack>> contentsComponent() {
        return KEDataComponents.VOID_LUNCH_BAG_CONTENTS.get();
    }

    /**
     * True only while the component exists; writeContents removes it whenever the saved list would
     * be empty.
     */
    public static boolean hasContents(ItemStack bag) {
        return bag.has(contentsComponent());
    }

    @OnlyIn(Dist.CLIENT)
    public static float getTexture(ItemStack stack, @Nullable ClientLevel level, @Nullable LivingEntity entity, int pSeed) {
        return hasContents(stack) ? 1.0F : 0.0F;
    }

    /**
     * Returns the component's list without copying; it is only read, as every change to the bag
     * goes through readContents instead.
     */
    private static List<ItemStack> peekContents(ItemStack bag) {
        List<ItemStack> items = bag.get(contentsComponent());
        return items == null ? List.of() : items;
    }

    /**
     * 提供给其他模组只读访问虚空餐袋容器组件的入口，避免直接依赖 DataComponentType。
     */
    public static List<ItemStack> getContents(ItemStack bag) {
        return peekContents(bag);
    }

    /**
     * Copies each stored stack into a new mutable list, so count changes touch only the copies
     * until writeContents saves them.
     */
    private static List<ItemStack> readContents(ItemStack bag) {
        List<ItemStack> stored = peekContents(bag);
        List<ItemStack> items = new ArrayList<>(stored.size());
        for (ItemStack stack : stored) {
            items.add(stack.copy());
        }
        return items;
    }

    /**
     * Saves copies of the non-empty stacks as an immutable list; an empty result removes the
     * component rather than storing an empty list.
     */
    private static void writeContents(ItemStack bag, List<ItemStack> items) {
        List<ItemStack> contents = new ArrayList<>(items.size());
        for (ItemStack stack : items) {
            if (!stack.isEmpty()) {
                contents.add(stack.copy());
            }
        }
        if (contents.isEmpty()) {
            bag.remove(contentsComponent());
        } else {
            bag.set(contentsComponent(), List.copyOf(contents));
        }
    }

    /**
     * Tops up stacks with the same item and components to the max stack size, then appends new
     * stacks for the rest. Adding 40 bread with a max of 64 to [50 bread] grows that stack to 64
     * (14 moved) and appends a stack of 26. The passed stack is never changed, so callers must
     * empty it themselves.
     */
    private static void insertContents(List<ItemStack> contents, ItemStack stack) {
        if (stack.isEmpty()) {
            return;
        }

        int remaining = stack.getCount();
        // A max below one would give a count of zero below and the appending loop would never end.
        int maxStackSize = Math.max(1, stack.getMaxStackSize());
        for (ItemStack existing : contents) {
            if (remaining <= 0) {
                break;
            }
            if (!ItemStack.isSameItemSameComponents(existing, stack)) {
                continue;
            }
            int space = maxStackSize - existing.getCount();
            if (space <= 0) {
                continue;
            }
            int moved = Math.min(space, remaining);
            existing.grow(moved);
            remaining -= moved;
        }

        while (remaining > 0) {
            int count = Math.min(maxStackSize, remaining);
            contents.add(stack.copyWithCount(count));
            remaining -= count;
        }
    }

    /**
     * Removes and returns the first non-empty stack whole, or EMPTY when there is none; the list
     * is changed, so callers must write it back.
     */
    private static ItemStack extractGroup(List<ItemStack> contents) {
        for (int i = 0; i < contents.size(); i++) {
            ItemStack stack = contents.get(i);
            if (stack.isEmpty()) {
                continue;
            }
            contents.remove(i);
            return stack;
        }
        return ItemStack.EMPTY;
    }

    private static boolean canConsume(ItemStack stack) {
        return !stack.isEmpty() && (stack.has(DataComponents.FOOD) || stack.is(Items.POTION));
    }

    /**
     * The bite is a one-item copy, so finishing it never touches the stored stack, which shrinks
     * only when the keep roll fails.
     */
    private static void consumeOne(ItemStack stack, Level level, LivingEntity entity) {
        boolean keepFood = entity.getRandom().nextFloat() < KEEP_FOOD_CHANCE;
        ItemStack eaten = stack.copyWithCount(1);
        if (!keepFood) {
            stack.shrink(1);
        }
        eatOne(eaten, level, entity);
    }

    private static void eatOne(ItemStack stack, Level level, LivingEntity entity) {
        // Read before finishing, since finishing may use up the copy.
        Item containerItem = ItemUtils.getContainerItem(stack);
        ItemStack result = stack.finishUsingItem(level, entity);
        if (result.isEmpty() && containerItem != Items.AIR) {
            result = containerItem.getDefaultInstance();
        }
        // Anything left over, including the container item, goes to the entity, except for players
        // in creative (instabuild) mode.
        if (!result.isEmpty() && !(entity instanceof Player player && player.getAbilities().instabuild)) {
            ItemUtils.getItemToLivingEntity(entity, result);
        }
    }

    /**
     * Adds erosion ticks from nutrition and nutrition times saturation times two, and stacks onto
     * an existing effect. Nutrition 6 with saturation 0.6 gives 7.2 saturation and round(1.2 +
     * 2.16) = 3 ticks; with 100 ticks already active the new effect lasts 103 at the old
     * amplifier. A result of zero or fewer ticks adds nothing.
     */
    private static void addVoidErosion(LivingEntity entity, FoodProperties foodProperties) {
        float saturation = foodProperties.nutrition() * foodProperties.saturation() * 2.0F;
        int ticks = Math.round(foodProperties.nutrition() * TICKS_PER_NUTRITION
                + saturation * TICKS_PER_SATURATION);
        if (ticks <= 0) {
            return;
        }

        MobEffectInstance current = entity.getEffect(KEEffects.VOID_EROSION);
        int duration = ticks;
        int amplifier = 0;
        if (current != null) {
            duration += current.getDuration();
            amplifier = current.getAmplifier();
        }
        // Not ambient, with visible particles and a shown icon.
        entity.addEffect(new MobEffectInstance(KEEffects.VOID_EROSION, duration, amplifier, false, true, true));
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        BlockEntity blockEntity = context.getLevel().getBlockEntity(context.getClickedPos());
        // A fruit basket is emptied into by the bag only when the bag has contents and every
        // basket slot is empty; otherwise each basket stack accepted by canAdd is swept into the
        // bag. Any other block, or a click with no player, falls back to the parent behaviour.
        if (blockEntity instanceof FruitBasketBlockEntity fruitBasket) {
            Player player = context.getPlayer();
            if (player == null) {
                return super.useOn(context);
            }

            ItemStack bag = context.getItemInHand();
            List<ItemStack> contents = readContents(bag);
            ItemStackHandler basketItems = fruitBasket.getItems();
            boolean basketEmpty = true;
            for (int i = 0; i < basketItems.getSlots(); i++) {
                if (!basketItems.getStackInSlot(i).isEmpty()) {
                    basketEmpty = false;
                    break;
                }
            }
            if (!contents.isEmpty() && basketEmpty) {
                for (ItemStack stack : contents) {
                    // Items that refuse to sit inside containers stay in the bag.
                    if (stack.isEmpty() || !stack.getItem().canFitInsideContainerItems()) {
                        continue;
                    }
                    ItemStack remaining = ItemHandlerHelper.insertItemStacked(basketItems, stack.copy(), false);
                    // The copy keeps whatever the basket could not take; fully moved stacks drop
                    // to zero and are pruned below.
                    stack.setCount(remaining.getCount());
                }

                contents.removeIf(ItemStack::isEmpty);
                writeContents(bag, contents);
                fruitBasket.refresh();
                playRemoveOneSound(player);
                return InteractionResult.sidedSuccess(context.getLevel().isClientSide);
            }

            // Also reached with an empty bag and empty basket, which saves an unchanged empty list
            // and still plays the sound.
            for (int i = 0; i < basketItems.getSlots(); i++) {
                ItemStack stack = basketItems.getStackInSlot(i);
                if (!stack.isEmpty() && canAdd(stack)) {
                    insertContents(contents, stack);
                    // insertContents has no limit, so the whole slot moves and is cleared.
                    basketItems.setStackInSlot(i, ItemStack.EMPTY);
                }
            }

            writeContents(bag, contents);
            fruitBasket.refresh();
            playDropContentsSound(player);
            return InteractionResult.sidedSuccess(context.getLevel().isClientSide);
        }

        return super.useOn(context);
    }

    @Override
    public boolean onEntitySwing(ItemStack stack, LivingEntity entity, InteractionHand hand) {
        // Swinging while sneaking passes every stored stack to the player through
        // ItemUtils.getItemToLivingEntity and clears the bag; an empty bag falls back to the
        // parent.
        if (entity instanceof Player player && player.isSecondaryUseActive()) {
            List<ItemStack> contents = readContents(stack);
            if (!contents.isEmpty()) {
                for (ItemStack item : contents) {
                    ItemUtils.getItemToLivingEntity(player, item);
                }
                writeContents(stack, List.of());
                playDropContentsSound(player);
                return true;
            }
        }
        return super.onEntitySwing(stack, entity, hand);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack bag = player.getItemInHand(hand);
        // Starts the use timer only if some stored stack is food or a potion; eating itself
        // happens in finishUsingItem.
        for (ItemStack stack : peekContents(bag)) {
            if (canConsume(stack)) {
                player.startUsingItem(hand);
                return InteractionResultHolder.consume(bag);
            }
        }
        return InteractionResultHolder.fail(bag);
    }

    @Override
    public ItemStack finishUsingItem(ItemStack bag, Level level, LivingEntity entity) {
        List<ItemStack> contents = readContents(bag);
        if (contents.isEmpty()) {
            return bag;
        }

        // Each stored stack is visited in order; bites from food stacks also add void erosion,
        // while potion sips do not.
        for (ItemStack stack : contents) {
            if (stack.isEmpty()) {
                continue;
            }

            // Fetched once per stack with no entity and reused for the erosion of every bite from
            // that stack.
            FoodProperties foodProperties = stack.getItem().getFoodProperties(stack, null);
            if (foodProperties != null) {
                int eatenTimes = 0;
                // Stops when the stack runs out, after 64 bites, or once the eater is no longer
                // hungry.
                while (!stack.isEmpty() && eatenTimes < MAX_EAT_PER_STACK) {
                    consumeOne(stack, level, entity);
                    addVoidErosion(entity, foodProperties);
                    eatenTimes++;
                    // A full player stops eating this stack, but the outer loop goes on, so each
                    // later food stack still takes one bite before the check.
                    if (!isHungry(entity)) {
                        break;
                    }
                }
                continue;
            }

            // Potions ignore hunger and are drunk until the stack is gone or 64 sips pass.
            if (stack.is(Items.POTION)) {
                int eatenTimes = 0;
                while (!stack.isEmpty() && eatenTimes < MAX_EAT_PER_STACK) {
                    consumeOne(stack, level, entity);
                    eatenTimes++;
                }
            }
        }

        // Saves once after all bites; used-up stacks are dropped here, and the same bag is
        // returned so it stays in hand.
        writeContents(bag, contents);
        return bag;
    }

    private static boolean isHungry(LivingEntity entity) {
        // Non-players always count as hungry; players stop at a food level of 20.
        return !(entity instanceof Player player) || player.getFoodData().getFoodLevel() < 20;
    }

    @Override
    public UseAnim getUseAnimation(ItemStack stack) {
        // Follows the first stored stack that is food or a potion; food is tested first, so a
        // potion with a food component uses the eating animation.
        for (ItemStack stored : peekContents(stack)) {
            if (stored.has(DataComponents.FOOD)) {
                return UseAnim.EAT;
            }
            if (stored.is(Items.POTION)) {
                return UseAnim.DRINK;
            }
        }
        return UseAnim.NONE;
    }

    @Nullable
    @Override
    public FoodProperties getFoodProperties(ItemStack stack, @Nullable LivingEntity entity) {
        return SophisticatedBackpacksFeedingCompat.getFoodProperties(stack, entity);
    }

    @Override
    public boolean overrideStackedOnOther(ItemStack bag, Slot slot, ClickAction action, Player player) {
        // Only a single bag on a right-click is handled, and the click is then always claimed,
        // even when nothing moved. An empty slot receives the first stored group; a filled slot
        // accepted by canAdd has its stack taken into the bag.
        if (bag.getCount() == 1 && action == ClickAction.SECONDARY) {
            List<ItemStack> contents = readContents(bag);
            ItemStack clickItem = slot.getItem();
            if (clickItem.isEmpty()) {
                ItemStack taken = extractGroup(contents);
                if (taken.isEmpty()) {
                    return true;
                }
                ItemStack remaining = slot.safeInsert(taken);
                if (!remaining.isEmpty()) {
                    // Whatever the slot refuses goes back at the end of the list, so the group
                    // order can change.
                    contents.add(remaining);
                }
                writeContents(bag, contents);
                playRemoveOneSound(player);
            } else if (canAdd(clickItem)) {
                // safeTake follows the slot's own pick-up rules and may return fewer items or
                // none, in which case nothing is saved.
                ItemStack taken = slot.safeTake(clickItem.getCount(), clickItem.getCount(), player);
                if (!taken.isEmpty()) {
                    insertContents(contents, taken);
                    writeContents(bag, contents);
                    playInsertSound(player);
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean overrideOtherStackedOnMe(ItemStack bag, ItemStack other, Slot slot, ClickAction action, Player player, SlotAccess access) {
        // Handles a right-click on a single bag in a slot the player may modify. An empty cursor
        // takes the first stored group; a cursor stack accepted by canAdd is absorbed whole.
        if (bag.getCount() != 1) {
            return false;
        }
        if (action == ClickAction.SECONDARY && slot.allowModification(player)) {
            List<ItemStack> contents = readContents(bag);
            if (other.isEmpty()) {
                ItemStack taken = extractGroup(contents);
                if (!taken.isEmpty()) {
                    writeContents(bag, contents);
                    playRemoveOneSound(player);
                    access.set(taken);
                }
            } else if (canAdd(other)) {
                insertContents(contents, other);
                // insertContents stores copies, so the cursor stack is emptied here to avoid
                // duplicating it.
                other.setCount(0);
                writeContents(bag, contents);
                playInsertSound(player);
            }
            return true;
        }
        return false;
    }

    @Override
    public Optional<TooltipComponent> getTooltipImage(ItemStack stack) {
        List<ItemStack> contents = peekContents(stack);
        if (contents.isEmpty()) {
            return Optional.empty();
        }

        // Shows at most 64 stored stacks, each copied, so the tooltip cannot alter the bag's data.
        int size = Math.min(contents.size(), MAX_TOOLTIP_STACKS);
        ItemStackHandler handler = new ItemStackHandler(size);
        for (int i = 0; i < size; i++) {
            handler.setStackInSlot(i, contents.get(i).copy());
        }

        return Optional.of(new ItemContainerTooltip(handler));
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.translatable("tooltip.kaleidoscope_end.void_lunch_bag.line1").withStyle(ChatFormatting.GRAY));
        tooltip.add(Component.translatable("tooltip.kaleidoscope_end.void_lunch_bag.line2").withStyle(ChatFormatting.GRAY));
    }

    private void playRemoveOneSound(Entity entity) {
        // Pitch varies randomly between 0.8 and 1.2 for each bag sound.
        entity.playSound(SoundEvents.BUNDLE_REMOVE_ONE, 0.8F, 0.8F + entity.level().getRandom().nextFloat() * 0.4F);
    }

    private void playInsertSound(Entity entity) {
        entity.playSound(SoundEvents.BUNDLE_INSERT, 0.8F, 0.8F + entity.level().getRandom().nextFloat() * 0.4F);
    }

    private void playDropContentsSound(Entity entity) {
        entity.playSound(SoundEvents.BUNDLE_DROP_CONTENTS, 0.8F, 0.8F + entity.level().getRandom().nextFloat() * 0.4F);
    }
}
