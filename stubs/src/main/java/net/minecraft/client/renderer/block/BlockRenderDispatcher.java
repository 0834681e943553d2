package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.state.BlockState;

// Stand-in for Minecraft's BlockRenderDispatcher: draws nothing, only records the block states it was asked to draw.
public class BlockRenderDispatcher {
    public final List<BlockState> rendered = new ArrayList<>();
    public void renderSingleBlock(BlockState state, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) { rendered.add(state); }
}
