// Stand-in for Minecraft 1.20.1 and Forge 47 (not served by any registry): plain version of what the mod calls.
package net.minecraft.world.level.biome;

public class Biome {
    private final int foliageColor;

    public Biome(int foliageColor) {
        this.foliageColor = foliageColor;
    }

    public int m_47463_() {
        return foliageColor;
    }
}
