/*
 * Defines an arrow-based projectile that can be fired in two ways: along a shooter's view with
 * power, damage and knockback chosen by the caller, or at a given target with fixed values. On
 * hitting an entity it bursts a ring of particles and, on the server, gives a living target one of
 * two effects chosen by a coin flip. In flight it emits a particle every 20 ticks, and it removes
 * itself once it lands in a block.
 */
package net.ixdenia.variousworld.entity.technical;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.ixdenia.variousworld.init.VWEntities;
import net.ixdenia.variousworld.init.VWMiscRegistries;
import net.ixdenia.variousworld.init.VWSounds;

public class SculkScytheEntity extends AbstractArrow {
    public SculkScytheEntity(EntityType<? extends SculkScytheEntity> type, Level world) {
        super(type, world);
    }

    public SculkScytheEntity(EntityType<? extends SculkScytheEntity> type, LivingEntity entity, Level world) {
        super(type, entity, world);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected ItemStack m_7941_() {
        // Returns the empty stack, so picking this projectile up yields no item.
        return ItemStack.f_41583_;
    }

    @Override
    protected void m_7761_(LivingEntity entity) {
        super.m_7761_(entity);
        // the projectile should not stay stuck in the target
        entity.m_21317_(entity.m_21234_() - 1);
    }

    @Override
    public void m_5790_(EntityHitResult entityHitResult) {
        super.m_5790_(entityHitResult);
        // Steps through 360 degrees and emits only on every 20th, giving 18 evenly spaced
        // particles; at 90 degrees the velocity is (0, 0.15, 0.15), straight up and outward.
        for (int i = 0; i < 360; ++i) {
            if (i % 20 == 0) {
                this.m_9236_().m_7106_(VWMiscRegistries.WANDERING_SPIRIT_PROJECTILE_PARTICLE.get(), this.m_20185_(), this.m_20186_() + 0.5, this.m_20189_(), Math.cos(Math.toRadians(i)) * 0.15, 0.15, Math.sin(Math.toRadians(i)) * 0.15);
            }
        }
        if (entityHitResult.m_82443_() instanceof LivingEntity livingentity) {
            // Effects are applied only on the server copy.
            if (!livingentity.m_9236_().m_5776_()) {
                // The target's own random picks between two effects, each lasting 60 ticks at
                // amplifier 1, with the ambient and visible flags off.
                if (livingentity.m_217043_().m_188499_())
                    livingentity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 60, 1, false, false));
                else
                    livingentity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 60, 1, false, false));
            }
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.f_36703_)
            this.m_146870_();
        else if (this.f_19797_ % 20 == 0)
            this.m_9236_().m_7106_(ParticleTypes.f_235902_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0, 0, 0);
    }

    public static SculkScytheEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback) {
        SculkScytheEntity sculkScythe = new SculkScytheEntity(VWEntities.SCULK_SCYTHE_PROJECTILE.get(), entity, world);
        // Aims along the shooter's view vector with zero inaccuracy; power 1.5 gives speed 3.
        sculkScythe.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
        sculkScythe.m_20225_(true);
        sculkScythe.m_36762_(false);
        sculkScythe.m_36781_(damage);
        sculkScythe.m_36735_(knockback);
        world.m_7967_(sculkScythe);
        // Pitch is 1 / (r * 0.5 + 1) + power / 2 with r in [0, 1), so power 1 gives about 1.17 to
        // 1.5.
        world.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), VWSounds.ITEM_WAND_SHOOT, SoundSource.PLAYERS, 1, 1 / (random.m_188501_() * 0.5f + 1) + (power / 2));
        return sculkScythe;
    }

    public static SculkScytheEntity shoot(LivingEntity entity, LivingEntity target) {
        SculkScytheEntity scythe = new SculkScytheEntity(VWEntities.SCULK_SCYTHE_PROJECTILE.get(), entity,entity.m_9236_());
        double dx = target.m_20185_() - entity.m_20185_();
        double dy = target.m_20186_() + target.m_20192_() - 1.1;
        double dz = target.m_20189_() - entity.m_20189_();
        // Adds 0.2 height per block of horizontal distance to allow for the arc's drop, so a
        // target 10 blocks away is aimed 2 blocks higher.
        scythe.m_6686_(dx, dy - scythe.m_20186_() + Math.hypot(dx, dz) * 0.2F, dz, 2F, 12);
        scythe.m_20225_(true);
        scythe.m_36781_(5);
        scythe.m_36735_(3);
        scythe.m_36762_(false);
        entity.m_9236_().m_7967_(scythe);
        entity.m_9236_().m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), VWSounds.ITEM_WAND_SHOOT, SoundSource.PLAYERS, 1, 1 / (RandomSource.m_216327_().m_188501_() * 0.5f + 1));
        return scythe;
    }
}
