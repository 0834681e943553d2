/*
 * Registers client-only hooks for the mod: an item property that switches the void lunch bag's
 * model once it holds anything, a renderer for the dragon egg shell block entity, and an optional
 * built-in client resource pack. The handlers are static and subscribed only on the client
 * distribution. Item property registration is queued through enqueueWork, so it runs on the main
 * thread instead of the parallel setup thread.
 */
package com.ixvavan.kaleidoscope_end.common.client;

import com.ixvavan.kaleidoscope_end.KaleidoscopeEnd;
import com.ixvavan.kaleidoscope_end.common.client.render.block.DragonEggShellBlockEntityRender;
import com.ixvavan.kaleidoscope_end.common.item.VoidLunchBagItem;
import com.ixvavan.kaleidoscope_end.init.KEBlockEntities;
import com.ixvavan.kaleidoscope_end.init.KEItem;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.event.AddPackFindersEvent;

@EventBusSubscriber(modid = "kaleidoscope_end", value = Dist.CLIENT)
public class KEClient {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // The property reads 1 when the bag carries its contents component and 0 otherwise, as
        // computed by VoidLunchBagItem.getTexture, so model overrides can key on
        // HAS_ITEMS_PROPERTY.
        event.enqueueWork(() -> ItemProperties.register(
                KEItem.VOID_LUNCH_BAG.get(),
                VoidLunchBagItem.HAS_ITEMS_PROPERTY,
                VoidLunchBagItem::getTexture
        ));
    }

    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(KEBlockEntities.DRAGON_EGG_SHELL.get(), DragonEggShellBlockEntityRender::new);
    }

    @SubscribeEvent
    public static void addPackFinders(AddPackFindersEvent event) {
        // The event is raised once per pack type, so this return keeps the folder from also being
        // offered as a data pack.
        if (event.getPackType() != PackType.CLIENT_RESOURCES) {
            return;
        }

        // The false argument marks the pack as not always active, so it appears in the list placed
        // at the top but the player chooses whether to enable it.
        event.addPackFinders(
                KaleidoscopeEnd.id("resourcepacks/suspicious_end_stone_highlight"),
                PackType.CLIENT_RESOURCES,
                Component.translatable("resourcepack.kaleidoscope_end.suspicious_end_stone_highlight.description"),
                PackSource.BUILT_IN,
                false,
                Pack.Position.TOP
        );
    }
}
