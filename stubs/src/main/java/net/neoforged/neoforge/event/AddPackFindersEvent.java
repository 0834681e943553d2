package net.neoforged.neoforge.event;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.*;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

// Stand-in for NeoForge's AddPackFindersEvent.
public class AddPackFindersEvent extends Event implements IModBusEvent {
    public final List<Pack> packs = new ArrayList<>();
    private final PackType packType;
    public AddPackFindersEvent(PackType packType) { this.packType = packType; }
    public PackType getPackType() { return packType; }
    /**
     * Ignores packType and adds the pack on every event, while NeoForge skips it unless it equals
     * getPackType().
     */
    public void addPackFinders(ResourceLocation packLocation, PackType packType, Component packNameDisplay, PackSource packSource, boolean alwaysActive, Pack.Position packPosition) {
        if (ClassLoader.getSystemResource(packLocation.path() + "/pack.mcmeta") == null) {
            throw new IllegalArgumentException("No pack.mcmeta in " + packLocation);
        }
        packs.add(new Pack("mod/" + packLocation, packNameDisplay, packSource, alwaysActive, packPosition));
    }
}
