// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class PathNavigation {
    protected final Mob mob;
    protected final Level level;
    @Nullable
    private Vec3 destination;
    private double speedModifier;

    public PathNavigation(Mob mob, Level level) {
        this.mob = mob;
        this.level = level;
    }

    /**
     * Only records the point and always returns true, whereas Minecraft builds a path and returns
     * false when none is found.
     */
    public boolean m_26519_(double x, double y, double z, double speedModifier) {
        this.destination = new Vec3(x, y, z);
        this.speedModifier = speedModifier;
        return true;
    }

    public boolean m_5624_(Entity entity, double speedModifier) {
        return this.m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speedModifier);
    }

    public void m_26573_() {
        this.destination = null;
    }

    public boolean m_26571_() {
        return this.destination == null;
    }

    @Nullable
    public Vec3 destination() {
        return this.destination;
    }

    public double speedModifier() {
        return this.speedModifier;
    }
}
