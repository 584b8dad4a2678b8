// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class AbstractHurtingProjectile extends Projectile {
    public double xPower;
    public double yPower;
    public double zPower;

    protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, Level level) {
        super(type, level);
    }

    protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, LivingEntity shooter, double dx, double dy, double dz, Level level) {
        this(type, level);
        this.m_6034_(shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_());
        this.m_5602_(shooter);
        double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (length != 0.0D) {
            this.xPower = dx / length * 0.1D;
            this.yPower = dy / length * 0.1D;
            this.zPower = dz / length * 0.1D;
        }
    }

    protected void m_8097_() {
    }

    public void m_8119_() {
        super.m_8119_();
        this.flyAndHit();
        // Always uses 0.95, whereas Minecraft uses 0.8 in water.
        this.m_20256_(this.m_20184_().m_82520_(this.xPower, this.yPower, this.zPower).m_82490_(0.95D));
    }
}
