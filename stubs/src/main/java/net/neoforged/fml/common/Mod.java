package net.neoforged.fml.common;

import java.lang.annotation.*;

// Stand-in for FML's Mod.
@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String value();
}
