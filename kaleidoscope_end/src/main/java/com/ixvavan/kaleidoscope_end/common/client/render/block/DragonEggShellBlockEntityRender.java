/*
 * Client renderer for shell block entities: built from a renderer context, it keeps that context's
 * block dispatcher and on each render call hands it the entity's current state with the given
 * pose, buffers, light and overlay.
 */
package com.ixvavan.kaleidoscope_end.common.client.render.block;

import com.ixvavan.kaleidoscope_end.common.blockentity.DragonEggShellBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

/**
 * Draws the block entity's own block state.
 */
public class DragonEggShellBlockEntityRender implements BlockEntityRenderer<DragonEggShellBlockEntity> {
    /**
     * Taken once in the constructor and reused for every render call.
     */
    private final BlockRenderDispatcher blockRenderer;

    public DragonEggShellBlockEntityRender(BlockEntityRendererProvider.Context context) {
        this.blockRenderer = context.getBlockRenderDispatcher();
    }

    @Override
    public void render(DragonEggShellBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        blockRenderer.renderSingleBlock(blockEntity.getBlockState(), poseStack, bufferSource, packedLight, packedOverlay);
    }
}
