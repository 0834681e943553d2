package net.neoforged.fml;

import java.lang.reflect.Field;
import java.net.URI;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.packs.PackType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.event.AddPackFindersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

// Stand-in for FML loading a client: constructs the @Mod class with the mod bus, registers the client
// @EventBusSubscriber classes on the bus of their events, then posts the registry and client events.
public class ModLoader {
    public static final IEventBus MOD_BUS = BusBuilder.builder().markerType(IModBusEvent.class).build();
    public static final IEventBus GAME_BUS = BusBuilder.builder().build();
    public static final EntityRenderersEvent.RegisterRenderers RENDERERS = new EntityRenderersEvent.RegisterRenderers();
    public static final List<AddPackFindersEvent> PACK_FINDERS = List.of(new AddPackFindersEvent(PackType.SERVER_DATA), new AddPackFindersEvent(PackType.CLIENT_RESOURCES));
    private static boolean loaded;
    public static synchronized void load() throws Exception {
        if (loaded) {
            return;
        }
        loaded = true;
        URI modsToml = ClassLoader.getSystemResource("META-INF/neoforge.mods.toml").toURI();
        if (modsToml.getScheme().equals("jar")) {
            FileSystems.newFileSystem(modsToml, Map.of());
        }
        Path root = Path.of(modsToml).getParent().getParent();
        for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
            if (!new String(Files.readAllBytes(file)).matches("(?s).*Lnet/neoforged/fml/common/(Mod|EventBusSubscriber);.*")) {
                continue;
            }
            Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'));
            if (type.isAnnotationPresent(Mod.class)) {
                ModList.get().mods.add(type.getAnnotation(Mod.class).value());
                // Needs a constructor taking exactly the mod bus; NeoForge also accepts others,
                // such as one with a ModContainer or Dist.
                type.getConstructor(IEventBus.class).newInstance(MOD_BUS);
            } else if (List.of(type.getAnnotation(EventBusSubscriber.class).value()).contains(Dist.CLIENT)) {
                boolean modBusEvents = Arrays.stream(type.getMethods()).anyMatch(method -> method.isAnnotationPresent(SubscribeEvent.class)
                        && IModBusEvent.class.isAssignableFrom(method.getParameterTypes()[0]));
                (modBusEvents ? MOD_BUS : GAME_BUS).register(type);
            }
        }
        for (Field registry : Registries.class.getFields()) {
            MOD_BUS.post(new RegisterEvent((Registry<?>) registry.get(null)));
        }
        // No common setup event is posted before client setup here, unlike FML.
        MOD_BUS.post(new FMLClientSetupEvent());
        MOD_BUS.post(RENDERERS);
        PACK_FINDERS.forEach(MOD_BUS::post);
    }
    public static void main(String[] args) throws Exception {
        load();
        for (Field field : Registries.class.getFields()) {
            Registry<?> registry = (Registry<?>) field.get(null);
            registry.keySet().forEach(id -> System.out.println(field.getName().toLowerCase() + " " + id
                    + (ItemProperties.PROPERTIES.containsKey(registry.get(id)) ? ", item properties " + ItemProperties.PROPERTIES.get(registry.get(id)).keySet() : "")
                    + (RENDERERS.blockEntityRenderers.containsKey(registry.get(id)) ? ", with a block entity renderer" : "")));
        }
        PACK_FINDERS.forEach(finder -> finder.packs.forEach(pack -> System.out.println("pack for " + finder.getPackType() + ": " + pack)));
    }
}
