// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.entity.projectile;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public final class ProjectileUtil {
    private ProjectileUtil() {
    }

    /**
     * Minecraft clips a ray against block shapes and entity boxes. This stub instead checks four
     * points per block of motion. At each point it tests the candidates' boxes, grown by 0.3,
     * before the block there, and it takes the hit face from the dominant motion axis.
     */
    public static HitResult m_278158_(Entity projectile, Predicate<Entity> filter) {
        Level level = projectile.m_9236_();
        Vec3 from = projectile.m_20182_();
        Vec3 motion = projectile.m_20184_();
        Direction face = Math.abs(motion.f_82479_) >= Math.abs(motion.f_82480_) && Math.abs(motion.f_82479_) >= Math.abs(motion.f_82481_)
                ? (motion.f_82479_ > 0 ? Direction.WEST : Direction.EAST)
                : Math.abs(motion.f_82480_) >= Math.abs(motion.f_82481_) ? (motion.f_82480_ > 0 ? Direction.DOWN : Direction.UP)
                : (motion.f_82481_ > 0 ? Direction.NORTH : Direction.SOUTH);
        AABB swept = AABB.m_165882_(from.m_82549_(motion.m_82490_(0.5D)), Math.abs(motion.f_82479_) + 4.0D,
                Math.abs(motion.f_82480_) + 4.0D, Math.abs(motion.f_82481_) + 4.0D);
        List<Entity> candidates = level.m_6443_(Entity.class, swept, entity -> entity != projectile
                && (entity instanceof LivingEntity || entity.m_6087_()) && filter.test(entity));
        int steps = Math.max(1, (int) Math.ceil(motion.m_82553_() * 4.0D));
        for (int i = 1; i <= steps; i++) {
            Vec3 point = from.m_82549_(motion.m_82490_((double) i / steps));
            for (Entity entity : candidates) {
                if (entity.m_20191_().m_82400_(0.3D).m_82390_(point))
                    return new EntityHitResult(entity);
            }
            BlockPos pos = BlockPos.m_274561_(point.f_82479_, point.f_82480_, point.f_82481_);
            if (!level.m_8055_(pos).m_60795_())
                return new BlockHitResult(point, face, pos, false);
        }
        Vec3 to = from.m_82549_(motion);
        return BlockHitResult.m_82426_(to, face, BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_));
    }

    public static void m_37284_(Entity projectile, float rotationSpeed) {
        Vec3 motion = projectile.m_20184_();
        if (motion.m_82556_() == 0.0D)
            return;
        float yRot = (float) (Math.atan2(motion.f_82479_, motion.f_82481_) * 180.0D / Math.PI);
        float xRot = (float) (Math.atan2(motion.f_82480_, Math.sqrt(motion.m_165925_())) * 180.0D / Math.PI);
        projectile.m_146922_(projectile.m_146908_() + (yRot - projectile.m_146908_()) * rotationSpeed);
        projectile.m_146926_(projectile.m_146909_() + (xRot - projectile.m_146909_()) * rotationSpeed);
    }
}
