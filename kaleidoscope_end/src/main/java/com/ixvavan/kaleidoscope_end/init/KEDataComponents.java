/*
 * Declares the data component in which the void lunch bag keeps its contents as a list of item
 * stacks; the type is built only when registration runs, after register() has attached the
 * deferred register to the mod event bus.
 */
package com.ixvavan.kaleidoscope_end.init;

import com.ixvavan.kaleidoscope_end.KaleidoscopeEnd;

import java.util.List;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class KEDataComponents {
    private static final DeferredRegister<DataComponentType<?>> DATA_COMPONENT_TYPE_DEFERRED_REGISTER = DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, KaleidoscopeEnd.MOD_ID);

    // Saved and synced, so the bag keeps its contents over a reload and the client sees them.
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<List<ItemStack>>> VOID_LUNCH_BAG_CONTENTS = DATA_COMPONENT_TYPE_DEFERRED_REGISTER.register(
            "void_lunch_bag_contents",
            () -> DataComponentType.<List<ItemStack>>builder().persistent(ItemStack.CODEC.listOf()).networkSynchronized(ItemStack.LIST_STREAM_CODEC).build());

    /**
     * Call once from the mod constructor; until registration has run, get() on the holder fails.
     */
    public static void register(IEventBus eventBus) {
        DATA_COMPONENT_TYPE_DEFERRED_REGISTER.register(eventBus);
    }
}
