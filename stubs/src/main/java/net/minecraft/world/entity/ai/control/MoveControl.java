// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class MoveControl {
    protected final Mob mob;
    public double wantedX;
    public double wantedY;
    public double wantedZ;
    public double speedModifier;
    private boolean hasWanted;

    public MoveControl(Mob mob) {
        this.mob = mob;
    }

    public boolean m_24995_() {
        return this.hasWanted;
    }

    public void m_6849_(double x, double y, double z, double speedModifier) {
        this.wantedX = x;
        this.wantedY = y;
        this.wantedZ = z;
        this.speedModifier = speedModifier;
        this.hasWanted = true;
    }

    public void m_8126_() {
        // Only clears the target; vanilla Minecraft steers the mob toward it.
        this.hasWanted = false;
    }
}
