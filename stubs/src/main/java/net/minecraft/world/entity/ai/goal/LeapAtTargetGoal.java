// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

public class LeapAtTargetGoal extends Goal {
    private final Mob mob;

    public LeapAtTargetGoal(Mob mob, float yd) {
        this.mob = mob;
        this.m_7021_(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
    }

    public boolean m_8036_() {
        // Never starts, unlike vanilla Minecraft, which leaps at a nearby target.
        return false;
    }

    public boolean m_8045_() {
        return !this.mob.m_20096_();
    }
}
