// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class GrowingPlantBodyBlock extends GrowingPlantBlock {
    protected GrowingPlantBodyBlock(Properties properties, Direction growthDirection, VoxelShape shape, boolean scheduleFluidTicks) {
        super(properties, growthDirection, shape, scheduleFluidTicks);
    }

    protected BlockState m_142644_(BlockState bodyState, BlockState headState) {
        return headState;
    }

    @Override
    protected Block m_7777_() {
        return this;
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
        if (direction == f_53859_.m_122424_() && !state.m_60710_(level, pos))
            level.m_186460_(pos, this, 1);
        // The game uses the head's placement state, which picks a random age; this stub uses its
        // default state.
        if (direction == f_53859_ && !neighbour.m_60713_(this) && !neighbour.m_60713_(m_7272_()))
            return m_142644_(state, m_7272_().m_49966_());
        return state;
    }
}
