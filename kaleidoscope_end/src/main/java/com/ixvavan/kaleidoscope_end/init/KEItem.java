/*
 * Declares the mod's three items in one item deferred register: the void lunch bag, a sword built
 * on DragonToothTier and the plain dragon tooth; each supplier runs only when registration fires,
 * after register() has attached the register to the mod bus.
 */
package com.ixvavan.kaleidoscope_end.init;

import com.ixvavan.kaleidoscope_end.KaleidoscopeEnd;
import com.ixvavan.kaleidoscope_end.common.item.VoidLunchBagItem;
import com.ixvavan.kaleidoscope_end.util.tier.DragonToothTier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class KEItem {
    private static final DeferredRegister<Item> ITEM_DEFERRED_REGISTER = DeferredRegister.create(Registries.ITEM, KaleidoscopeEnd.MOD_ID);

    public static final DeferredHolder<Item, VoidLunchBagItem> VOID_LUNCH_BAG = ITEM_DEFERRED_REGISTER.register("void_lunch_bag", VoidLunchBagItem::new);

    public static final DeferredHolder<Item, SwordItem> DRAGON_TOOTH_KNIFE = ITEM_DEFERRED_REGISTER.register("dragon_tooth_knife", () -> {
        Tier tier = new DragonToothTier();
        // The damage modifier is 3 plus the tier's damage bonus; the speed modifier of -2.4 on a
        // player's base of 4 leaves 1.6 attacks per second.
        return new SwordItem(tier, new Item.Properties().attributes(SwordItem.createAttributes(tier, 3, -2.4F)));
    });

    // The knife's repair item.
    public static final DeferredHolder<Item, Item> DRAGON_TOOTH = ITEM_DEFERRED_REGISTER.register("dragon_tooth", () -> new Item(new Item.Properties()));

    public static void register(IEventBus eventBus) {
        ITEM_DEFERRED_REGISTER.register(eventBus);
    }
}
