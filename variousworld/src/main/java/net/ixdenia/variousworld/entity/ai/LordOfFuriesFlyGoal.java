/*
 * Flies the lord toward its target's eye position at speed 10 and strikes it on contact. Starting
 * needs an idle move control; continuing needs a pending move and a live target, so the goal ends
 * once the move control settles.
 */
package net.ixdenia.variousworld.entity.ai;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;
import net.ixdenia.variousworld.entity.FuryLordEntity;

public class LordOfFuriesFlyGoal extends Goal {
    private final FuryLordEntity lordEntity;

    public LordOfFuriesFlyGoal(FuryLordEntity entity) {
        this.lordEntity = entity;
        // Same pattern as DarkSpiritFlyGoal, with speed 10 instead of 3.
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        return this.lordEntity.m_5448_() != null && !this.lordEntity.m_21566_().m_24995_();
    }

    @Override
    public boolean m_8045_() {
        // Checking that the target is alive here stops the goal after it dies, before m_8037_
        // would aim at it again.
        return this.lordEntity.m_21566_().m_24995_() && this.lordEntity.m_5448_() != null && this.lordEntity.m_5448_().m_6084_();
    }

    @Override
    public void m_8056_() {
        LivingEntity livingEntity = this.lordEntity.m_5448_();
        Vec3 targetPos = livingEntity.m_20299_(1.0F);
        this.lordEntity.m_21566_().m_6849_(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_, 10);
    }

    @Override
    public void m_8037_() {
        LivingEntity livingEntity = this.lordEntity.m_5448_();
        // Overlapping bounding boxes count as a hit; no reach distance is checked.
        if (this.lordEntity.m_20191_().m_82381_(livingEntity.m_20191_())) {
            this.lordEntity.m_7327_(livingEntity);
        } else {
            // Beyond 8 blocks the last wanted position is kept, and the lord keeps flying toward
            // it.
            double distanceSqr = this.lordEntity.m_20280_(livingEntity);
            // Re-aims within 64, double the DarkSpiritFlyGoal range.
            if (distanceSqr < 64.0D) {
                Vec3 targetPos = livingEntity.m_20299_(1.0F);
                this.lordEntity.m_21566_().m_6849_(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_, 10);
            }
        }
    }
}
