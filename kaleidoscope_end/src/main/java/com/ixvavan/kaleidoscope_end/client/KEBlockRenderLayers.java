/*
 * Assigns one shared client render layer to the dream berry and ender mint blocks and to each food
 * block id the bite registry lists.
 */
package com.ixvavan.kaleidoscope_end.client;

import com.ixvavan.kaleidoscope_end.init.KEBlocks;
import com.ixvavan.kaleidoscope_end.init.KEFoodBiteRegistry;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.minecraft.class_11515;
import net.minecraft.class_7923;

@Environment(EnvType.CLIENT)
public final class KEBlockRenderLayers {
	/**
	 * Only static registration, so instances are blocked.
	 */
	private KEBlockRenderLayers() {
	}

	public static void register() {
		BlockRenderLayerMap.putBlocks(class_11515.field_60925, KEBlocks.DREAM_BERRY_HEAD, KEBlocks.DREAM_BERRY_PLANT,
				KEBlocks.ENDER_MINT);
		// Every registered food block shares the same render layer
		KEFoodBiteRegistry.getRegisteredFoodIds().forEach((id) -> {
			// Ids are read once here, so food added to the registry later gets no layer.
			BlockRenderLayerMap.putBlock(class_7923.field_41175.method_63535(id), class_11515.field_60925);
		});
	}
}
