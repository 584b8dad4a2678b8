/*
 * Steers a flying spirit's move control toward its target's eye position and hits the target on
 * contact. The goal starts only when there is a target and the move control has no wanted
 * position. It keeps running while a wanted position is pending and the target is alive. Each tick
 * it either attacks on bounding-box overlap or re-aims when close.
 */
package net.ixdenia.variousworld.entity.ai;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;
import net.ixdenia.variousworld.entity.DarkSpiritEntity;

public class DarkSpiritFlyGoal extends Goal {
    private final DarkSpiritEntity spirit;

    public DarkSpiritFlyGoal(DarkSpiritEntity entity) {
        this.spirit = entity;
        // Claiming the MOVE flag keeps other MOVE goals from running at the same time as this one.
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        return this.spirit.m_5448_() != null && !this.spirit.m_21566_().m_24995_();
    }

    @Override
    public boolean m_8045_() {
        return this.spirit.m_21566_().m_24995_() && this.spirit.m_5448_() != null && this.spirit.m_5448_().m_6084_();
    }

    @Override
    public void m_8056_() {
        LivingEntity livingEntity = this.spirit.m_5448_();
        Vec3 targetPos = livingEntity.m_20299_(1.0F);
        this.spirit.m_21566_().m_6849_(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_, 3);
    }

    @Override
    public void m_8037_() {
        LivingEntity livingEntity = this.spirit.m_5448_();
        if (this.spirit.m_20191_().m_82381_(livingEntity.m_20191_())) {
            this.spirit.m_7327_(livingEntity);
        } else {
            double distance = this.spirit.m_20280_(livingEntity);
            // m_20280_ gives a squared distance, so 32.0 is about 5.7 blocks; farther away, the
            // earlier wanted position is kept.
            if (distance < 32.0D) {
                Vec3 targetPos = livingEntity.m_20299_(1.0F);
                this.spirit.m_21566_().m_6849_(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_, 3);
            }
        }
    }
}
