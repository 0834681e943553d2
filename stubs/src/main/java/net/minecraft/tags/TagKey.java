package net.minecraft.tags;

// Stand-in for Minecraft's TagKey.
public class TagKey<T> {}
