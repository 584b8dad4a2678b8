// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;

public class TargetingConditions {
    private final boolean combat;
    private double range = -1.0D;
    private boolean checkLineOfSight = true;
    @Nullable
    private Predicate<LivingEntity> selector;

    private TargetingConditions(boolean combat) {
        this.combat = combat;
    }

    public static TargetingConditions m_148352_() {
        return new TargetingConditions(true);
    }

    public static TargetingConditions m_148353_() {
        return new TargetingConditions(false);
    }

    public TargetingConditions m_26883_(double range) {
        this.range = range;
        return this;
    }

    public TargetingConditions m_148355_() {
        this.checkLineOfSight = false;
        return this;
    }

    /**
     * Returns itself unchanged; in Minecraft it turns off the invisibility test, which this stub
     * never makes.
     */
    public TargetingConditions m_26893_() {
        return this;
    }

    public TargetingConditions m_26888_(@Nullable Predicate<LivingEntity> selector) {
        this.selector = selector;
        return this;
    }

    public boolean m_26885_(@Nullable LivingEntity attacker, LivingEntity target) {
        if (attacker == target || !target.m_6084_() || target.m_5833_())
            return false;
        if (this.selector != null && !this.selector.test(target))
            return false;
        if (attacker == null)
            return true;
        if (this.combat && (attacker.m_7307_(target) || !target.m_5789_()))
            return false;
        // Uses the plain range, while Minecraft scales it by the target's visibility.
        if (this.range > 0.0D && attacker.m_20280_(target) > this.range * this.range)
            return false;
        return !this.checkLineOfSight || attacker.m_142582_(target);
    }
}
