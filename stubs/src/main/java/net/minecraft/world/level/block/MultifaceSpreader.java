// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class MultifaceSpreader {
    private final MultifaceBlock block;

    public MultifaceSpreader(MultifaceBlock block) {
        this.block = block;
    }

    public boolean m_221601_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return level.m_8055_(pos.m_121945_(direction)).m_60795_();
    }

    /**
     * Places a fresh one-face block in the first air neighbour; Minecraft's spreader grows faces
     * along and around surfaces.
     */
    public boolean m_221619_(BlockState state, LevelAccessor level, BlockPos pos, RandomSource random) {
        int start = random.m_188503_(6);
        for (int i = 0; i < 6; i++) {
            Direction direction = Direction.values()[(start + i) % 6];
            BlockPos target = pos.m_121945_(direction);
            if (level.m_8055_(target).m_60795_())
                return level.m_7731_(target, block.m_49966_().m_61124_(MultifaceBlock.faceProperty(direction.m_122424_()), true), 2);
        }
        return false;
    }
}
