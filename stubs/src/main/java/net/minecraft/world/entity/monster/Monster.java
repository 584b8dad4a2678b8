// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Monster extends PathfinderMob {
    protected Monster(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    public SoundSource m_5720_() {
        return SoundSource.HOSTILE;
    }

    /**
     * Minecraft checks sky and block light levels here instead.
     */
    public static boolean m_219009_(ServerLevelAccessor level, BlockPos pos, RandomSource random) {
        return level.m_8055_(pos).m_60791_() <= random.m_188503_(8);
    }
}
