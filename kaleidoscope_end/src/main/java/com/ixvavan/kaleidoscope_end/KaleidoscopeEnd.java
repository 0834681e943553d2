/*
 * Mod entry point: its constructor passes the mod event bus to each of the five init classes so
 * their deferred registers take part in registration, and id() builds resource locations in the
 * mod's namespace.
 */
package com.ixvavan.kaleidoscope_end;

import com.ixvavan.kaleidoscope_end.init.KEBlockEntities;
import com.ixvavan.kaleidoscope_end.init.KEBlocks;
import com.ixvavan.kaleidoscope_end.init.KEDataComponents;
import com.ixvavan.kaleidoscope_end.init.KEEffects;
import com.ixvavan.kaleidoscope_end.init.KEItem;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod(KaleidoscopeEnd.MOD_ID)
public class KaleidoscopeEnd {
    public static final String MOD_ID = "kaleidoscope_end";

    public KaleidoscopeEnd(IEventBus modEventBus) {
        KEBlocks.register(modEventBus);
        KEItem.register(modEventBus);
        KEBlockEntities.register(modEventBus);
        KEDataComponents.register(modEventBus);
        KEEffects.register(modEventBus);
    }

    /**
     * For example id("dragon_tooth") gives kaleidoscope_end:dragon_tooth, the key the tests use to
     * look entries up.
     */
    public static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }
}
