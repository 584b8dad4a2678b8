// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class HurtByTargetGoal extends TargetGoal {
    private static final TargetingConditions HURT_BY_TARGETING = TargetingConditions.m_148352_().m_148355_().m_26893_();
    private final Class<?>[] toIgnoreDamage;
    private boolean alertSameType;
    private Class<?>[] toIgnoreAlert = new Class<?>[0];

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        super(mob, true);
        this.toIgnoreDamage = toIgnoreDamage;
        this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }

    /**
     * Minecraft fires only when the hurt timestamp is newer than the one stored at start; this
     * stub has no timestamp and refuses only an attacker that is already the target.
     */
    public boolean m_8036_() {
        LivingEntity attacker = this.f_26135_.m_21188_();
        if (attacker == null || attacker == this.f_26135_.m_5448_())
            return false;
        for (Class<?> ignored : this.toIgnoreDamage) {
            if (ignored.isInstance(attacker))
                return false;
        }
        return this.m_26150_(attacker, HURT_BY_TARGETING);
    }

    public HurtByTargetGoal m_26044_(Class<?>... toIgnoreAlert) {
        this.alertSameType = true;
        this.toIgnoreAlert = toIgnoreAlert;
        return this;
    }

    public void m_8056_() {
        LivingEntity attacker = this.f_26135_.m_21188_();
        this.f_26135_.m_6710_(attacker);
        this.targetMob = attacker;
        if (this.alertSameType)
            this.alertOthers(attacker);
        super.m_8056_();
    }

    private void alertOthers(LivingEntity attacker) {
        for (Mob other : this.f_26135_.m_9236_().m_6443_(this.f_26135_.getClass(), this.f_26135_.m_20191_().m_82400_(this.m_7623_()), mob -> true)) {
            if (other == this.f_26135_ || other.m_5448_() != null || other.m_7307_(attacker))
                continue;
            boolean ignored = false;
            for (Class<?> type : this.toIgnoreAlert)
                ignored |= type.isInstance(other);
            if (!ignored)
                other.m_6710_(attacker);
        }
    }
}
