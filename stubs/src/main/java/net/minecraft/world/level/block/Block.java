package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

// Stand-in for Minecraft's Block.
public class Block {
    private final BlockState defaultBlockState = new BlockState();
    /**
     * Properties are ignored here.
     */
    public Block(Properties properties) {}
    public BlockState defaultBlockState() { return defaultBlockState; }
    public static class Properties {
        public static Properties of() { return new Properties(); }
    }
}
