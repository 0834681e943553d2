package net.neoforged.fml;

import java.util.*;

// Stand-in for FML's ModList.
public class ModList {
    private static final ModList INSTANCE = new ModList();
    /**
     * Starts empty until ids are added by hand, unlike FML's list of loaded mods.
     */
    public final Set<String> mods = new HashSet<>();
    public static ModList get() { return INSTANCE; }
    public boolean isLoaded(String modId) { return mods.contains(modId); }
}
