// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public class BubbleColumnBlock extends Block {
    public BubbleColumnBlock(Properties properties) {
        super(properties);
    }

    // A column forms only over a column (the game's magma block and soul sand aside); over any other block the water stays.
    public static void m_152707_(LevelAccessor level, BlockPos pos, BlockState from) {
        if (!from.m_60713_(Blocks.f_50628_))
            return;
        for (BlockPos p = pos; level.m_8055_(p).m_60713_(Blocks.f_49990_) || level.m_8055_(p).m_60713_(Blocks.f_50628_); p = p.m_7494_())
            level.m_7731_(p, Blocks.f_50628_.m_49966_(), 2);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        return Fluids.f_76193_.m_76068_(false);
    }
}
