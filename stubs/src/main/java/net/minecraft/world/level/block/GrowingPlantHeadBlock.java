// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class GrowingPlantHeadBlock extends GrowingPlantBlock {
    public static final IntegerProperty AGE = IntegerProperty.create("age", 0, 25);
    private final double growPerTickProbability;

    protected GrowingPlantHeadBlock(Properties properties, Direction growthDirection, VoxelShape shape, boolean scheduleFluidTicks, double growPerTickProbability) {
        super(properties, growthDirection, shape, scheduleFluidTicks);
        this.growPerTickProbability = growPerTickProbability;
    }

    protected abstract int m_213627_(RandomSource random);

    protected abstract boolean m_5971_(BlockState state);

    protected BlockState m_142643_(BlockState headState, BlockState bodyState) {
        return bodyState;
    }

    @Override
    protected GrowingPlantHeadBlock m_7272_() {
        return this;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(AGE);
    }

    @Override
    public boolean m_6724_(BlockState state) {
        return state.m_61143_(AGE) < 25;
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        BlockPos target = pos.m_121945_(f_53859_);
        // No Forge crop-growth events are fired around this roll, unlike the game, so nothing
        // outside the block can allow or deny the growth.
        if (state.m_61143_(AGE) < 25 && random.m_188500_() < growPerTickProbability && m_5971_(level.m_8055_(target)))
            level.m_7731_(target, state.m_61124_(AGE, state.m_61143_(AGE) + 1), 3);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
        if (direction == f_53859_.m_122424_() && !state.m_60710_(level, pos))
            level.m_186460_(pos, this, 1);
        // The stored fluid-tick flag is never read here, while the game schedules a water tick on
        // each update when it is set.
        if (direction == f_53859_ && (neighbour.m_60713_(this) || neighbour.m_60713_(m_7777_())))
            return m_142643_(state, m_7777_().m_49966_());
        return state;
    }
}
