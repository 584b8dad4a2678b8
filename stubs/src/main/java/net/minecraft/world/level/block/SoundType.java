// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_56742_ = new SoundType("stone");
    public static final SoundType f_56736_ = new SoundType("wood");
    public static final SoundType f_56740_ = new SoundType("grass");
    public static final SoundType f_56713_ = new SoundType("netherrack");
    public static final SoundType f_154655_ = new SoundType("amethyst_cluster");
    public static final SoundType f_154666_ = new SoundType("cave_vines");
    public static final SoundType f_154674_ = new SoundType("azalea");
    public static final SoundType f_154675_ = new SoundType("sculk_vein");
    private final String name;

    /**
     * Holds a name only; Minecraft's sound type carries volume, pitch and sound events.
     */
    public SoundType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
