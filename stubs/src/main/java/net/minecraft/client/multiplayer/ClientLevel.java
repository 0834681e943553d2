package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

// Stand-in for Minecraft's ClientLevel.
public class ClientLevel extends Level {
    public ClientLevel() { super(true); }
}
