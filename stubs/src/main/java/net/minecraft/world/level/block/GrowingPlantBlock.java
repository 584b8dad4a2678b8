// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class GrowingPlantBlock extends Block {
    protected final Direction f_53859_;
    protected final boolean f_53860_;
    protected final VoxelShape f_53861_;

    protected GrowingPlantBlock(Properties properties, Direction growthDirection, VoxelShape shape, boolean scheduleFluidTicks) {
        super(properties);
        this.f_53859_ = growthDirection;
        this.f_53861_ = shape;
        this.f_53860_ = scheduleFluidTicks;
    }

    protected abstract GrowingPlantHeadBlock m_7272_();

    protected abstract Block m_7777_();

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return f_53861_;
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos behindPos = pos.m_121945_(f_53859_.m_122424_());
        BlockState behind = level.m_8055_(behindPos);
        // The game also asks whether the block behind can be attached to before these checks, and
        // that check is skipped here.
        return behind.m_60713_(m_7272_()) || behind.m_60713_(m_7777_()) || behind.m_60783_(level, behindPos, f_53859_);
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // The plant just turns to air here, with no drops, while the game destroys the block and
        // drops its items.
        if (!state.m_60710_(level, pos))
            level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }
}
