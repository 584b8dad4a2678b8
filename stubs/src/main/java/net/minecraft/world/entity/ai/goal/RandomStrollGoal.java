// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class RandomStrollGoal extends Goal {
    protected final PathfinderMob mob;
    private final double speedModifier;
    private final int interval;
    private Vec3 wanted;

    public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
        this(mob, speedModifier, 120);
    }

    public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.interval = interval;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    public boolean m_8036_() {
        if (this.mob.m_217043_().m_188503_(Math.max(this.interval, 1)) != 0)
            return false;
        this.wanted = this.m_7037_();
        return this.wanted != null;
    }

    public boolean m_8045_() {
        // Stops after one tick; vanilla Minecraft runs until navigation is done.
        return false;
    }

    public void m_8056_() {
        this.mob.m_21573_().m_26519_(this.wanted.f_82479_, this.wanted.f_82480_, this.wanted.f_82481_, this.speedModifier);
    }

    @Nullable
    protected Vec3 m_7037_() {
        // Vanilla Minecraft searches for a reachable spot, not this raw offset.
        return new Vec3(this.mob.m_20185_() + this.mob.m_217043_().m_188503_(21) - 10, this.mob.m_20186_(),
                this.mob.m_20189_() + this.mob.m_217043_().m_188503_(21) - 10);
    }
}
