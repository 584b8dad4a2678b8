// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.level.block.state.properties;

public record BlockSetType(String name) {
    public static final BlockSetType f_271198_ = new BlockSetType("oak");
    public static final BlockSetType f_271512_ = new BlockSetType("cherry");
    public static final BlockSetType f_271100_ = new BlockSetType("warped");
    public static final BlockSetType f_271383_ = new BlockSetType("iron");
}
