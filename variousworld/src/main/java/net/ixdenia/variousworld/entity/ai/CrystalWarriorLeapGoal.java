/*
 * Makes the warrior jump at its target: the start check picks the target and rolls a chance, then
 * start launches the mob along the flat direction to the target with a fixed upward speed.
 */
package net.ixdenia.variousworld.entity.ai;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.phys.Vec3;
import net.ixdenia.variousworld.entity.CrystalWarriorEntity;

public class CrystalWarriorLeapGoal extends LeapAtTargetGoal {
    private final Mob mob;
    private LivingEntity target;
    private final float verticalSpeed;

    public CrystalWarriorLeapGoal(CrystalWarriorEntity warrior) {
        super(warrior, .75F);
        this.mob = warrior;
        this.verticalSpeed=.75F;
    }

    @Override
    public boolean m_8036_() {
        if (this.mob.m_20160_()) {
            return false;
        } else {
            this.target = this.mob.m_5448_();
            if (this.target == null) {
                return false;
            } else {
                double distanceSqr = this.mob.m_20280_(this.target);
                // Distances are squared, so 4.0 to 16.0 means 2 to 4 blocks; this fails only when
                // the target is outside that band and more than 3 blocks higher, e.g. distanceSqr
                // 25 with the target 1 block up still passes.
                if (!(distanceSqr < 4.0) && !(distanceSqr > 16.0) || !(target.m_20186_() > this.mob.m_20186_() + 3)) {
                    if (!this.mob.m_20096_()) {
                        return false;
                    } else {
                        return this.mob.m_217043_().m_188503_(m_186073_(5)) == 0;
                    }
                } else {
                    return false;
                }
            }
        }
    }

    @Override
    public void m_8056_() {
        Vec3 motion = this.mob.m_20184_();
        Vec3 leap = new Vec3(this.target.m_20185_() - this.mob.m_20185_(), 0.0, this.target.m_20189_() - this.mob.m_20189_());
        if (leap.m_82556_() > 1.0E-7) {
            // A target 3 east and 4 south gives unit (0.6, 0, 0.8), halved to (0.3, 0, 0.4), plus
            // a quarter of current motion; a near-zero vector skips normalizing to avoid dividing
            // by zero.
            leap = leap.m_82541_().m_82490_(0.5).m_82549_(motion.m_82490_(0.25));
        }
        // The y of leap is ignored; the vertical speed is always verticalSpeed.
        this.mob.m_20334_(leap.f_82479_, verticalSpeed, leap.f_82481_);
    }
}
