package net.minecraft.network.codec;

// Stand-in for Minecraft's StreamCodec.
public interface StreamCodec<B, V> {}
