package net.minecraft.sounds;

// Stand-in for Minecraft's SoundEvents.
public class SoundEvents {
    public static final SoundEvent BUNDLE_REMOVE_ONE = new SoundEvent();
    public static final SoundEvent BUNDLE_INSERT = new SoundEvent();
    public static final SoundEvent BUNDLE_DROP_CONTENTS = new SoundEvent();
}
