// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;

public class Fluid {
    private final int tickDelay;
    private final FluidState defaultState = new FluidState(this);

    public Fluid(int tickDelay) {
        this.tickDelay = tickDelay;
    }

    /**
     * The level is ignored here; Minecraft's lava takes its delay from the dimension.
     */
    public int m_6718_(LevelReader level) {
        return tickDelay;
    }

    public FluidState m_76145_() {
        return defaultState;
    }
}
