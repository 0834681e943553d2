package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.world.level.block.entity.BlockEntity;

// Stand-in for Minecraft's BlockEntityRendererProvider.
public interface BlockEntityRendererProvider<T extends BlockEntity> {
    BlockEntityRenderer<T> create(Context context);
    /**
     * Minecraft's Context also holds other renderers.
     */
    record Context(BlockRenderDispatcher getBlockRenderDispatcher) {}
}
