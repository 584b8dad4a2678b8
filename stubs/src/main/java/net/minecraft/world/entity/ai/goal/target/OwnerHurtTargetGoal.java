// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class OwnerHurtTargetGoal extends TargetGoal {
    private final TamableAnimal tameAnimal;
    private LivingEntity ownerLastHurt;

    public OwnerHurtTargetGoal(TamableAnimal tameAnimal) {
        super(tameAnimal, false);
        this.tameAnimal = tameAnimal;
        this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }

    /**
     * Skips Minecraft's checks of the owner's hurt timestamp and of wantsToAttack, so the same
     * victim can be picked again.
     */
    public boolean m_8036_() {
        if (!this.tameAnimal.m_21824_() || this.tameAnimal.m_21827_())
            return false;
        LivingEntity owner = this.tameAnimal.m_269323_();
        if (owner == null)
            return false;
        this.ownerLastHurt = owner.m_21214_();
        return this.ownerLastHurt != null && this.ownerLastHurt != this.tameAnimal.m_5448_()
                && this.m_26150_(this.ownerLastHurt, TargetingConditions.m_148352_());
    }

    public void m_8056_() {
        this.f_26135_.m_6710_(this.ownerLastHurt);
        super.m_8056_();
    }
}
