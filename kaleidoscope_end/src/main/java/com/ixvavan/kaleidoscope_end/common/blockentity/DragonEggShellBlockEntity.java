/*
 * Block entity for the shell that holds no data of its own; its constructor reads the registered
 * type, so none may be built before registration has run.
 */
package com.ixvavan.kaleidoscope_end.common.blockentity;

import com.ixvavan.kaleidoscope_end.init.KEBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class DragonEggShellBlockEntity extends BlockEntity {
    public DragonEggShellBlockEntity(BlockPos pos, BlockState state) {
        super(KEBlockEntities.DRAGON_EGG_SHELL.get(), pos, state);
    }
}
