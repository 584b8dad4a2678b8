// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class AbstractSkeleton extends Monster implements RangedAttackMob {
    protected AbstractSkeleton(EntityType<? extends AbstractSkeleton> type, Level level) {
        super(type, level);
    }

    protected abstract SoundEvent m_7878_();

    public void m_7355_(BlockPos pos, BlockState state) {
        this.m_5496_(this.m_7878_(), 0.15F, 1.0F);
    }

    /**
     * Empty here, while Minecraft's skeleton fires an arrow at the target.
     */
    public void m_6504_(LivingEntity target, float velocity) {
    }
}
