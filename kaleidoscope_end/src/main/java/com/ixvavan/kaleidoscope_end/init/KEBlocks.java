/*
 * Holds the block deferred register for the mod's namespace; the shell block is constructed only
 * when registration runs, and only if register() has first attached the register to the mod event
 * bus.
 */
package com.ixvavan.kaleidoscope_end.init;

import com.ixvavan.kaleidoscope_end.KaleidoscopeEnd;
import com.ixvavan.kaleidoscope_end.common.block.DragonEggShellBlock;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class KEBlocks {
    private static final DeferredRegister<Block> BLOCK_DEFERRED_REGISTER = DeferredRegister.create(Registries.BLOCK, KaleidoscopeEnd.MOD_ID);

    /**
     * Default properties with no strength set. KEBlockEntities calls get() on this holder to build
     * the shell's block entity type.
     */
    public static final DeferredHolder<Block, DragonEggShellBlock> DRAGON_EGG_SHELL = BLOCK_DEFERRED_REGISTER.register("dragon_egg_shell", () -> new DragonEggShellBlock(Block.Properties.of()));

    public static void register(IEventBus eventBus) {
        BLOCK_DEFERRED_REGISTER.register(eventBus);
    }
}
