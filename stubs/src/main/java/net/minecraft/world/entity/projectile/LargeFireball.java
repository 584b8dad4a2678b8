// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class LargeFireball extends AbstractHurtingProjectile {
    public final int explosionPower;

    public LargeFireball(EntityType<? extends LargeFireball> type, Level level) {
        super(type, level);
        this.explosionPower = 1;
    }

    public LargeFireball(Level level, LivingEntity shooter, double dx, double dy, double dz, int explosionPower) {
        super(EntityType.f_20463_, shooter, dx, dy, dz, level);
        this.explosionPower = explosionPower;
    }

    protected void m_5790_(EntityHitResult result) {
        Entity owner = this.m_19749_();
        result.m_82443_().m_6469_(this.m_269291_().m_269299_(this, owner instanceof LivingEntity living ? living : null), 6.0F);
    }

    /**
     * Only discards on the server, whereas Minecraft first makes an explosion of explosionPower
     * there.
     */
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        if (!this.m_9236_().f_46443_)
            this.m_146870_();
    }
}
