package net.minecraft.core.component;

import com.mojang.serialization.Codec;
import net.minecraft.network.codec.StreamCodec;

// Stand-in for Minecraft's DataComponentType; its codecs are not run here.
public class DataComponentType<T> {
    public static <T> Builder<T> builder() { return new Builder<>(); }
    public static class Builder<T> {
        /**
         * Ignores the codec, unlike Minecraft's builder, which keeps it for saving.
         */
        public Builder<T> persistent(Codec<T> codec) { return this; }
        public Builder<T> networkSynchronized(StreamCodec<?, T> streamCodec) { return this; }
        public DataComponentType<T> build() { return new DataComponentType<>(); }
    }
}
