package net.minecraft.server.packs.repository;

import net.minecraft.network.chat.Component;

// Stand-in for Minecraft's Pack.
public record Pack(String id, Component title, PackSource source, boolean required, Position position) {
    public enum Position { TOP, BOTTOM }
}
