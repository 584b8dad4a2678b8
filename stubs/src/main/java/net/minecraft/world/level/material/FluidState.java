// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.level.material;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;

/**
 * There is one state per fluid here, with none of the amount or falling properties that
 * Minecraft's fluid states have.
 */
public class FluidState {
    private final Fluid type;

    FluidState(Fluid type) {
        this.type = type;
    }

    public Fluid m_76152_() {
        return type;
    }

    public boolean m_76178_() {
        return type == Fluids.f_76191_;
    }

    public boolean canExtinguish(BlockGetter level, BlockPos pos) {
        return type == Fluids.f_76193_;
    }
}
