// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;

public class RangedAttackGoal extends Goal {
    private final Mob mob;
    private final RangedAttackMob rangedAttackMob;
    private final double speedModifier;
    private final int attackInterval;
    private final float attackRadius;
    private int attackTime = -1;

    public RangedAttackGoal(RangedAttackMob rangedAttackMob, double speedModifier, int attackInterval, float attackRadius) {
        this.mob = (Mob) rangedAttackMob;
        this.rangedAttackMob = rangedAttackMob;
        this.speedModifier = speedModifier;
        this.attackInterval = attackInterval;
        this.attackRadius = attackRadius;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    public boolean m_8036_() {
        LivingEntity target = this.mob.m_5448_();
        return target != null && target.m_6084_();
    }

    public void m_8041_() {
        this.attackTime = -1;
    }

    public void m_8037_() {
        LivingEntity target = this.mob.m_5448_();
        if (target == null)
            return;
        double distance = Math.sqrt(this.mob.m_20280_(target));
        // Vanilla Minecraft stops closing in only after seeing the target for five ticks.
        if (distance > this.attackRadius)
            this.mob.m_21573_().m_5624_(target, this.speedModifier);
        else
            this.mob.m_21573_().m_26573_();
        // Fires without the line-of-sight check vanilla Minecraft makes.
        if (--this.attackTime == 0) {
            this.rangedAttackMob.m_6504_(target, Mth.m_14036_((float) distance / this.attackRadius, 0.1F, 1.0F));
            this.attackTime = this.attackInterval;
        } else if (this.attackTime < 0) {
            this.attackTime = this.attackInterval;
        }
    }
}
