/*
 * Drives the void lunch bag through a started mod, with a fresh level, player and bag stack for
 * each test. The tests cover slot clicks that fill and empty the bag, starting to use it, eating
 * and drinking with the erosion that follows, pouring into or pulling from a fruit basket,
 * emptying on a sneak swing, the tooltip, and the food reported when sophisticatedbackpacks is
 * loaded. Contents are compared as strings of items and counts.
 */
package com.ixvavan.kaleidoscope_end.common.item;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.inventory.ClickAction.SECONDARY;
import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;

import com.github.ysbbbbbb.kaleidoscopecookery.blockentity.decoration.FruitBasketBlockEntity;
import com.github.ysbbbbbb.kaleidoscopecookery.inventory.tooltip.ItemContainerTooltip;
import com.ixvavan.kaleidoscope_end.init.*;
import java.util.*;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.neoforged.fml.*;
import org.junit.jupiter.api.*;

// The void lunch bag as the started mod registers it.
class VoidLunchBagItemTest {
    private final Level level = new Level(false);
    private final Player player = new Player(level);
    private final VoidLunchBagItem item = KEItem.VOID_LUNCH_BAG.get();
    private final ItemStack bag = new ItemStack(item);

    @BeforeAll
    static void start() throws Exception {
        ModLoader.load();
    }

    private static ItemStack stack(Item item, int count) {
        return new ItemStack(item, count);
    }

    /**
     * Replaces the whole contents; List.of gives an immutable list, so the stored list cannot be
     * changed in place.
     */
    private void store(ItemStack... stacks) {
        bag.set(KEDataComponents.VOID_LUNCH_BAG_CONTENTS.get(), List.of(stacks));
    }

    // Items and counts, as in of(BREAD, 3, POTION, 1).
    private static String of(Object... itemsAndCounts) {
        return Arrays.toString(itemsAndCounts);
    }

    /**
     * Flattens each stack into its item then its count, so three bread followed by one potion
     * prints the same as of(BREAD, 3, POTION, 1).
     */
    private static String of(List<ItemStack> stacks) {
        return of(stacks.stream().flatMap(stack -> List.of(stack.getItem(), stack.getCount()).stream()).toArray());
    }

    private String held() {
        return of(VoidLunchBagItem.getContents(bag));
    }

    /**
     * Right-clicks the bag's slot with cursor held; each stack the item puts back on the cursor is
     * appended to cursorAfter.
     */
    private boolean click(ItemStack cursor, List<ItemStack> cursorAfter) {
        return item.overrideOtherStackedOnMe(bag, cursor, new Slot(bag), SECONDARY, player, cursorAfter::add);
    }

    @Test
    void clicksFillAndEmptyTheBag() {
        ItemStack stone = stack(STONE, 2);
        List<ItemStack> cursor = new ArrayList<>();
        // && stops at the first false, so all three clicks must report handled, the stone one
        // included, even though the stone keeps its 2 and never enters the bag.
        assertTrue(click(stack(BREAD, 40), cursor) && click(stack(POTION, 1), cursor) && click(stone, cursor));
        click(stack(BREAD, 64), cursor);
        click(ItemStack.EMPTY, cursor);
        // cursor.get(0) is the first stack ever handed back and must be the 64 bread; the bag ends
        // with the later-added potion ahead of the 40 bread.
        assertEquals(of(STONE, 2, BREAD, 64), of(List.of(stone, cursor.get(0))));
        assertEquals(of(POTION, 1, BREAD, 40), held());

        Slot empty = new Slot(ItemStack.EMPTY);
        Slot apples = new Slot(stack(APPLE, 7));
        // Stacked onto the empty slot, the bag gives out its first stack, the potion; stacked onto
        // the apples, it takes all seven and leaves air.
        assertTrue(item.overrideStackedOnOther(bag, empty, SECONDARY, player) && item.overrideStackedOnOther(bag, apples, SECONDARY, player));
        assertEquals(of(POTION, 1, AIR, 0), of(List.of(empty.getItem(), apples.getItem())));
        // With two bags in one stack, || passes only if both paths refuse and return false, and
        // the contents stay as they were.
        bag.setCount(2);
        assertFalse(click(stack(BREAD, 1), cursor) || item.overrideStackedOnOther(bag, empty, SECONDARY, player));
        assertEquals(of(BREAD, 40, APPLE, 7), held());
    }

    @Test
    void useStartsOnlyWithSomethingToEatOrDrink() {
        player.setItemInHand(MAIN_HAND, bag);
        assertEquals(InteractionResult.FAIL, item.use(level, player, MAIN_HAND).getResult());
        assertEquals(UseAnim.NONE, item.getUseAnimation(bag));
        // Stone comes first, yet use succeeds with EAT, and moving the potion ahead of the bread
        // switches it to DRINK, so the order of stored stacks picks the animation.
        store(stack(STONE, 1), stack(BREAD, 1), stack(POTION, 1));
        assertEquals(InteractionResult.CONSUME, item.use(level, player, MAIN_HAND).getResult());
        assertSame(bag, player.getUseItem());
        assertEquals(UseAnim.EAT, item.getUseAnimation(bag));
        store(stack(POTION, 1), stack(BREAD, 1));
        assertEquals(UseAnim.DRINK, item.getUseAnimation(bag));
    }

    @Test
    void eatsUntilFullAndErosionAddsUp() {
        player.getRandom().setSeed(5); // the first bite shrinks the stack, the second keeps it
        // From 10, two bites of bread's 5 nutrition reach the full 20, so eating stops with nine
        // loaves left and erosion of 2 × 19 ticks.
        player.getFoodData().setFoodLevel(10);
        store(stack(BREAD, 10));
        assertSame(bag, item.finishUsingItem(bag, level, player));
        assertEquals(20, player.getFoodData().getFoodLevel());
        assertEquals(of(BREAD, 9), held());
        assertEquals(2 * 19, player.getEffect(KEEffects.VOID_EROSION).getDuration()); // bread: nutrition 5, saturation 6

        // An existing erosion of 100 ticks at amplifier 1 must end at 103 ticks, still at
        // amplifier 1, after the single stored item is eaten, so the bite adds to the effect.
        player.addEffect(new MobEffectInstance(KEEffects.VOID_EROSION, 100, 1, false, true, true));
        player.getFoodData().setFoodLevel(19);
        store(stack(new Item(new Item.Properties().food(new FoodProperties(6, 0.6F, List.of()))), 1));
        item.finishUsingItem(bag, level, player);
        assertEquals(List.of(103, 1), List.of(player.getEffect(KEEffects.VOID_EROSION).getDuration(), player.getEffect(KEEffects.VOID_EROSION).getAmplifier()));
    }

    @Test
    void potionsAreDrunkWhateverTheHungerAndContainersComeBack() {
        player.getRandom().setSeed(9); // no bite keeps its item
        // Both potions and the stew are consumed, each container lands in the inventory and the
        // bag ends empty.
        store(stack(POTION, 1), stack(POTION, 1), stack(MUSHROOM_STEW, 1));
        item.finishUsingItem(bag, level, player);
        assertEquals(of(GLASS_BOTTLE, 1, GLASS_BOTTLE, 1, BOWL, 1), of(player.getInventory().items));
        assertFalse(VoidLunchBagItem.hasContents(bag));
        // With instabuild set, no containers are added, so the inventory stays at three.
        player.getAbilities().instabuild = true;
        store(stack(POTION, 1), stack(MUSHROOM_STEW, 1));
        item.finishUsingItem(bag, level, player);
        assertEquals(3, player.getInventory().items.size());
    }

    @Test
    void fullBagPoursIntoEmptyBasketElseTheBasketIsPulledIn() {
        FruitBasketBlockEntity basket = new FruitBasketBlockEntity(new BlockPos(1, 2, 3), null);
        level.setBlockEntity(basket);
        // Nine full stacks meet eight basket slots: after pouring, slot 7 holds 64 bread and one
        // stack stays in the bag.
        ItemStack[] nineStacks = new ItemStack[9];
        Arrays.setAll(nineStacks, i -> stack(BREAD, 64));
        store(nineStacks);
        assertEquals(InteractionResult.CONSUME, item.useOn(new UseOnContext(level, player, bag, basket.getBlockPos())));
        assertEquals(of(BREAD, 64), held());
        assertEquals(of(BREAD, 64), of(List.of(basket.getItems().getStackInSlot(7))));
        for (int slot = 0; slot < 8; slot++) {
            basket.getItems().setStackInSlot(slot, stack(slot == 0 ? APPLE : STONE, 3));
        }
        item.useOn(new UseOnContext(level, player, bag, basket.getBlockPos()));
        // The second use pulls in only the apples, after the bread; the stone stays in the basket,
        // just as stone stayed out of the bag in the click test.
        assertEquals(of(BREAD, 64, APPLE, 3), held());
        assertEquals(of(AIR, 0, STONE, 3), of(List.of(basket.getItems().getStackInSlot(0), basket.getItems().getStackInSlot(1))));
    }

    @Test
    void sneakSwingHandsEverythingToThePlayer() {
        store(stack(BREAD, 3), stack(APPLE, 2));
        // Without sneaking the swing is not handled; with shift held it returns true and moves
        // every stack, in stored order, into the inventory.
        assertFalse(item.onEntitySwing(bag, player, MAIN_HAND));
        player.setShiftKeyDown(true);
        assertTrue(item.onEntitySwing(bag, player, MAIN_HAND));
        assertFalse(VoidLunchBagItem.hasContents(bag));
        assertEquals(of(BREAD, 3, APPLE, 2), of(player.getInventory().items));
    }

    @Test
    void tooltipShowsTheFirst64StacksAndTwoGreyLines() {
        assertEquals(Optional.empty(), item.getTooltipImage(bag));
        ItemStack[] stacks = new ItemStack[70];
        // Stack i holds i + 1 apples, so slot 63 holding 64 means the first 64 stacks are shown in
        // order and the last six are dropped.
        Arrays.setAll(stacks, i -> stack(APPLE, i + 1));
        store(stacks);
        var shown = ((ItemContainerTooltip) item.getTooltipImage(bag).orElseThrow()).handler();
        assertEquals(List.of(64, 64), List.of(shown.getSlots(), shown.getStackInSlot(63).getCount()));
        List<Component> lines = new ArrayList<>();
        item.appendHoverText(bag, Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
        assertEquals(2, lines.size());
        for (Component line : lines) {
            assertEquals(ChatFormatting.GRAY, line.getStyle());
            assertFalse(line.getString().startsWith("tooltip."), line.getString());
        }
    }

    @Test
    void sophisticatedBackpacksFeedsTheFirstNutritiousFood() {
        store(stack(POTION, 1), stack(new Item(new Item.Properties().food(new FoodProperties(0, 0, List.of()))), 1), stack(APPLE, 1), stack(BREAD, 1));
        player.getFoodData().setFoodLevel(10);
        assertNull(item.getFoodProperties(bag, player));
        // ModList is shared across tests, so finally removes the id even when an assertion fails.
        ModList.get().mods.add("sophisticatedbackpacks");
        try {
            // The potion and the zero-nutrition food are passed over; 4 is the apple's nutrition,
            // so the bread after it is never used.
            assertEquals(4, item.getFoodProperties(bag, player).nutrition());
            player.getFoodData().setFoodLevel(20);
            assertNull(item.getFoodProperties(bag, player));
        } finally {
            ModList.get().mods.remove("sophisticatedbackpacks");
        }
    }
}
