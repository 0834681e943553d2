package com.mojang.serialization;

import java.util.List;

// Stand-in for DataFixerUpper's Codec.
public interface Codec<A> {
    default Codec<List<A>> listOf() { return new Codec<>() {}; }
}
