/*
 * Starts the mod once for the class and then checks the result: every declared registry id
 * resolves, two ender dragon sitting phases implement IDragonSittingTickFreezer, the bag's
 * has_items property follows its contents, the shell renderer draws its block state, and the
 * highlight pack reaches only the second pack finder.
 */
package com.ixvavan.kaleidoscope_end;

import static com.ixvavan.kaleidoscope_end.KaleidoscopeEnd.id;
import static org.junit.jupiter.api.Assertions.*;

import com.ixvavan.kaleidoscope_end.api.IDragonSittingTickFreezer;
import com.ixvavan.kaleidoscope_end.init.*;
import java.util.List;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.packs.repository.*;
import net.minecraft.world.entity.boss.enderdragon.phases.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.*;

// The start and the client, through the launcher.
class KaleidoscopeEndTest {
    @BeforeAll
    static void start() throws Exception {
        ModLoader.load();
    }

    @Test
    void launcherRegistersEverythingWithMixinsApplied() {
        // There is one id for each entry the init classes declare, so an entry added there should
        // get a lookup here too.
        for (Object registered : List.of(Registries.ITEM.get(id("void_lunch_bag")), Registries.ITEM.get(id("dragon_tooth_knife")),
                Registries.ITEM.get(id("dragon_tooth")), Registries.BLOCK.get(id("dragon_egg_shell")), Registries.BLOCK_ENTITY_TYPE.get(id("dragon_egg_shell")),
                Registries.DATA_COMPONENT_TYPE.get(id("void_lunch_bag_contents")), Registries.MOB_EFFECT.get(id("void_erosion")))) {
            assertNotNull(registered);
        }
        // A null dragon is enough because only the type of the built phase is checked.
        assertInstanceOf(IDragonSittingTickFreezer.class, new DragonSittingFlamingPhase(null));
        assertInstanceOf(IDragonSittingTickFreezer.class, new DragonSittingScanningPhase(null));
    }

    @Test
    void hasItemsPropertyFollowsTheContents() {
        // If no properties are registered for the bag item, the first get() returns null and this
        // line throws.
        var hasItems = ItemProperties.PROPERTIES.get(KEItem.VOID_LUNCH_BAG.get()).get(id("has_items"));
        ItemStack bag = new ItemStack(KEItem.VOID_LUNCH_BAG.get());
        // Level and entity are passed as null, so the property may depend on the stack alone.
        assertEquals(0, hasItems.unclampedCall(bag, null, null, 0));
        bag.set(KEDataComponents.VOID_LUNCH_BAG_CONTENTS.get(), List.of(new ItemStack(Items.BREAD)));
        assertEquals(1, hasItems.unclampedCall(bag, null, null, 0));
    }

    @Test
    @SuppressWarnings("unchecked")
    void dragonEggShellRendererDrawsItsBlockState() {
        // This dispatcher draws nothing and records in rendered each state it is asked to draw.
        var dispatcher = new BlockRenderDispatcher();
        var shell = KEBlocks.DRAGON_EGG_SHELL.get().newBlockEntity(null, KEBlocks.DRAGON_EGG_SHELL.get().defaultBlockState());
        ((BlockEntityRendererProvider<BlockEntity>) ModLoader.RENDERERS.blockEntityRenderers.get(shell.getType()))
                .create(new BlockEntityRendererProvider.Context(dispatcher)).render(shell, 0, null, null, 0, 0);
        assertEquals(List.of(shell.getBlockState()), dispatcher.rendered);
    }

    @Test
    void highlightPackIsOfferedForClientResourcesOnly() {
        // Index 0 must stay empty and index 1 must hold the pack, so the order in which pack
        // finders are added is part of what is tested.
        assertEquals(List.of(), ModLoader.PACK_FINDERS.get(0).packs);
        Pack pack = ModLoader.PACK_FINDERS.get(1).packs.get(0);
        assertEquals("Suspicious End Stone Highlight", pack.title().getString());
        assertEquals(List.of(PackSource.BUILT_IN, false, Pack.Position.TOP), List.of(pack.source(), pack.required(), pack.position()));
    }
}
