/*
 * Registers the mod's block entity types with a NeoForge DeferredRegister in the kaleidoscope_end
 * namespace. Entries are created only after register(eventBus) hooks the register onto the mod
 * event bus and block entity types are being registered.
 */
package com.ixvavan.kaleidoscope_end.init;

import com.ixvavan.kaleidoscope_end.common.blockentity.DragonEggShellBlockEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class KEBlockEntities {

    private static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPE_DEFERRED_REGISTER=DeferredRegister.create(
            Registries.BLOCK_ENTITY_TYPE,
            "kaleidoscope_end"
            );

    /**
     * The supplier calls KEBlocks.DRAGON_EGG_SHELL.get(), so that block must already be
     * registered. Passing null to build means no data-fixer type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<DragonEggShellBlockEntity>> DRAGON_EGG_SHELL=BLOCK_ENTITY_TYPE_DEFERRED_REGISTER.register(
            "dragon_egg_shell",
            () -> BlockEntityType.Builder.of(DragonEggShellBlockEntity::new, KEBlocks.DRAGON_EGG_SHELL.get()).build(null)
            );

    public static void register(IEventBus eventBus){
        BLOCK_ENTITY_TYPE_DEFERRED_REGISTER.register(eventBus);
    }

}
