package com.ixvavan.kaleidoscope_end.init;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Owns the deferred register for block entity types under the "kaleidoscope_end" namespace.
 */
public class KEBlockEntityType {

    private static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPE_DEFERRED_REGISTER=DeferredRegister.create(
            ForgeRegistries.BLOCK_ENTITY_TYPES,
            "kaleidoscope_end"
            );

    /**
     * Must be called once with the mod event bus before registration runs, or no block entity
     * types are registered.
     */
    public static void register(IEventBus eventBus){
        BLOCK_ENTITY_TYPE_DEFERRED_REGISTER.register(eventBus);
    }

}
