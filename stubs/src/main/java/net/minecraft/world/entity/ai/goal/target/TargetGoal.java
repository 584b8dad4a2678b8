// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.entity.ai.goal.target;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public abstract class TargetGoal extends Goal {
    protected final Mob f_26135_;
    protected final boolean mustSee;
    @Nullable
    protected LivingEntity targetMob;

    public TargetGoal(Mob mob, boolean mustSee) {
        this(mob, mustSee, false);
    }

    /**
     * mustReach is dropped here, while Minecraft keeps it and refuses targets it cannot reach.
     */
    public TargetGoal(Mob mob, boolean mustSee, boolean mustReach) {
        this.f_26135_ = mob;
        this.mustSee = mustSee;
    }

    public boolean m_8045_() {
        LivingEntity target = this.f_26135_.m_5448_();
        if (target == null)
            target = this.targetMob;
        if (target == null || !target.m_6084_() || this.f_26135_.m_7307_(target))
            return false;
        double range = this.m_7623_();
        if (this.f_26135_.m_20280_(target) > range * range)
            return false;
        // Gives up as soon as sight is lost, whereas Minecraft waits some unseen ticks first.
        if (this.mustSee && !this.f_26135_.m_142582_(target))
            return false;
        this.f_26135_.m_6710_(target);
        return true;
    }

    protected double m_7623_() {
        return this.f_26135_.m_21133_(Attributes.f_22277_);
    }

    public void m_8041_() {
        this.f_26135_.m_6710_(null);
        this.targetMob = null;
    }

    protected boolean m_26150_(@Nullable LivingEntity target, TargetingConditions conditions) {
        return target != null && conditions.m_26885_(this.f_26135_, target);
    }
}
