/*
 * Defines an arrow-based projectile with two firing helpers. One follows the shooter's view with
 * power, damage and knockback from the caller. The other aims at a target with a fixed speed of
 * 4.5 and random damage. In flight on the server it sends particles every 5 ticks, and it discards
 * itself once it lodges in a block, leaving no item to pick up.
 */
package net.ixdenia.variousworld.entity.technical;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.ixdenia.variousworld.init.VWEntities;
import net.ixdenia.variousworld.init.VWMiscRegistries;
import net.ixdenia.variousworld.init.VWSounds;

public class WanderingSpiritProjectileEntity extends AbstractArrow {
    public WanderingSpiritProjectileEntity(EntityType<? extends WanderingSpiritProjectileEntity> type, Level world) {
        super(type, world);
    }

    public WanderingSpiritProjectileEntity(EntityType<? extends WanderingSpiritProjectileEntity> type, LivingEntity entity, Level world) {
        super(type, entity, world);
    }

    @Override
    protected ItemStack m_7941_() {
        return ItemStack.f_41583_;
    }

    @Override
    protected void m_7761_(LivingEntity entity) {
        super.m_7761_(entity);
        // the projectile should not stay stuck in the target
        entity.m_21317_(entity.m_21234_() - 1);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Particles go out through the server level so that clients receive them. Every 5th tick
        // this sends one particle at the projectile's exact position, plus 9 of another type
        // spread up to 3 blocks on each axis at speed 1.
        if (this.m_9236_() instanceof ServerLevel && this.f_19797_ % 5 == 0) {
            ((ServerLevel) this.m_9236_()).m_8767_(VWMiscRegistries.WANDERING_SPIRIT_PROJECTILE_PARTICLE.get(), this.m_20185_(), this.m_20186_(), this.m_20189_(), 1, 0, 0, 0, 0);
            ((ServerLevel) this.m_9236_()).m_8767_(ParticleTypes.f_123745_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 9, 3, 3, 3, 1);
        }
        // This check comes after the particle step, so the tick on which the projectile lands can
        // still emit particles before it is removed.
        if (this.f_36703_)
            this.m_146870_();
    }

    public static WanderingSpiritProjectileEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback) {
        WanderingSpiritProjectileEntity projectile = new WanderingSpiritProjectileEntity(VWEntities.WANDERING_SPIRIT_PROJECTILE.get(), entity, world);
        projectile.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
        // Silences the projectile's own sounds, so the explicit shot sound below is the only one
        // played; the crit flag is cleared too.
        projectile.m_20225_(true);
        projectile.m_36762_(false);
        projectile.m_36781_(damage);
        projectile.m_36735_(knockback);
        world.m_7967_(projectile);
        world.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), VWSounds.ITEM_WAND_SHOOT, SoundSource.PLAYERS, 1, 1 / (random.m_188501_() * 0.5f + 1) + (power / 2));
        return projectile;
    }

    public static WanderingSpiritProjectileEntity shoot(LivingEntity entity, LivingEntity target) {
        WanderingSpiritProjectileEntity projectile = new WanderingSpiritProjectileEntity(VWEntities.WANDERING_SPIRIT_PROJECTILE.get(), entity, entity.m_9236_());
        double dx = target.m_20185_() - entity.m_20185_();
        // Aims 0.75 below the target's eye height; this Y is absolute, and the next line subtracts
        // the projectile's own Y.
        double dy = target.m_20186_() + target.m_20192_() - 0.75;
        double dz = target.m_20189_() - entity.m_20189_();
        projectile.m_6686_(dx, dy - projectile.m_20186_() + Math.hypot(dx, dz) * 0.2F, dz, 4.5F, 12);
        projectile.m_20225_(true);
        // Damage is a random integer from 4 to 10 inclusive, plus 1, so from 5 to 11.
        projectile.m_36781_(projectile.f_19796_.m_216332_(4, 10) + 1);
        projectile.m_36735_(2);
        projectile.m_36762_(false);
        entity.m_9236_().m_7967_(projectile);
        // Unlike the other helper, pitch has no power term, so it stays between about 0.67 and 1.
        entity.m_9236_().m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), VWSounds.ITEM_WAND_SHOOT, SoundSource.PLAYERS, 1, 1 / (RandomSource.m_216327_().m_188501_() * 0.5f + 1));
        return projectile;
    }
}
