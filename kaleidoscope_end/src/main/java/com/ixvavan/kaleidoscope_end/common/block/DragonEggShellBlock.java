/*
 * Block that gives every placed shell a DragonEggShellBlockEntity, which is what lets the client
 * renderer draw the shell through its block state.
 */
package com.ixvavan.kaleidoscope_end.common.block;

import com.ixvavan.kaleidoscope_end.common.blockentity.DragonEggShellBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class DragonEggShellBlock extends Block implements EntityBlock {
    public DragonEggShellBlock(Properties properties) {
        super(properties);
    }

    /**
     * The game calls this for each placed shell, and the entity keeps the state it is given.
     */
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new DragonEggShellBlockEntity(pos, state);
    }
}
