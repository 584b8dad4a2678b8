/*
 * Defines an arrow projectile with two static factories that create, configure and add it to the
 * level. The first aims along a shooter's view and scales speed by a power value; the second aims
 * one living entity at another with fixed stats. Both apply three enchantment levels read from an
 * item stack before spawning and playing a sound. Each override runs the parent behaviour first,
 * then adds particles, an effect on living targets, or a change to the entity it touches.
 */
package net.ixdenia.variousworld.entity.technical;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.ixdenia.variousworld.init.VWEntities;

public class CrystalicArrowEntity extends AbstractArrow {
	public CrystalicArrowEntity(EntityType<? extends CrystalicArrowEntity> type, Level world) {
		super(type, world);
	}

	public CrystalicArrowEntity(EntityType<? extends CrystalicArrowEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	protected ItemStack m_7941_() {
		return new ItemStack(Items.f_42412_);
	}

	@Override
	protected void m_7761_(LivingEntity entity) {
		super.m_7761_(entity);
		// Runs after the parent call, then reads the entity's m_21234_ count and writes it back
		// one lower.
		entity.m_21317_(entity.m_21234_() - 1);
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		Entity entity = entityHitResult.m_82443_();
		if (entity instanceof LivingEntity livingTarget) {
			// The effect is added only when the target's level reports m_5776_ as false, so it is
			// added on one side only.
			if (!livingTarget.m_9236_().m_5776_())
				livingTarget.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 100, 1));
		}
		// Server-side burst of 10 particles spread 2 blocks on each axis, at the arrow's position.
		if (m_9236_() instanceof ServerLevel level)
			level.m_8767_(ParticleTypes.f_123797_, m_20185_(), m_20186_(), m_20189_(), 10, 2, 2, 2, 1f);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// trail particles every fifth tick
		if (this.f_19797_ % 5 == 0) {
			m_9236_().m_7106_(ParticleTypes.f_175827_, m_20185_(), m_20186_(), m_20189_(), 0d, 1d, 0d);
			// Besides the single particle, the server sends a 15-particle burst, but only while
			// m_20096_ is false.
			if (m_9236_() instanceof ServerLevel level && !this.m_20096_())
				level.m_8767_(ParticleTypes.f_175830_, m_20185_(), m_20186_(), m_20189_(), 15, 3, 3, 3, 1f);
		}
	}

	/**
	 * Damage is set, then raised by the f_44988_ level as level*0.5+0.5; for example, damage 5.0
	 * at level 3 gives 5.0+1.5+0.5 = 7.0. The f_44989_ level replaces knockback rather than adding
	 * to it. Speed is power*1.5 with no spread, so power 1.0 gives 1.5.
	 */
	public static CrystalicArrowEntity shoot(Level level, ItemStack stack, LivingEntity entity, RandomSource random, float power, double damage, int knockback) {
		CrystalicArrowEntity arrow = new CrystalicArrowEntity(VWEntities.CRYSTALIC_BOW.get(), entity, level);
		arrow.m_6686_(entity.m_20252_(1f).f_82479_, entity.m_20252_(1f).f_82480_, entity.m_20252_(1f).f_82481_, power * 1.5f, 0f);
		arrow.m_20225_(true);
		arrow.m_36762_(false);
		arrow.m_36781_(damage);
		arrow.m_36735_(knockback);
		if (EnchantmentHelper.getTagEnchantmentLevel(Enchantments.f_44990_, stack) > 0)
			arrow.m_20254_(100);
		int damageLevel = EnchantmentHelper.getTagEnchantmentLevel(Enchantments.f_44988_, stack);
		if (damageLevel > 0)
			arrow.m_36781_(arrow.m_36789_() + damageLevel * 0.5 + 0.5);
		int knockbackLevel = EnchantmentHelper.getTagEnchantmentLevel(Enchantments.f_44989_, stack);
		if (knockbackLevel > 0)
			arrow.m_36735_(knockbackLevel);
		level.m_7967_(arrow);
		level.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_11687_, SoundSource.PLAYERS, 1f,
				1f / (random.m_188501_() * 0.5f + 1f) + (power / 2f));
		return arrow;
	}

	/**
	 * Uses fixed damage 4 and knockback 2 before the shooter's m_21205_ stack enchantments apply,
	 * and spread 12.
	 */
	public static CrystalicArrowEntity shoot(LivingEntity entity, LivingEntity target) {
		CrystalicArrowEntity arrow = new CrystalicArrowEntity(VWEntities.CRYSTALIC_BOW.get(), entity, entity.m_9236_());
		double dx = target.m_20185_() - entity.m_20185_();
		// dy holds an absolute height, not an offset; the arrow's own height is subtracted in the
		// call below.
		double dy = target.m_20186_() + target.m_20192_() - 1.1;
		double dz = target.m_20189_() - entity.m_20189_();
		// Adds a fifth of the horizontal distance to the vertical aim so farther targets are aimed
		// higher; for example, dx=3 and dz=4 give hypot 5 and add 1.0.
		arrow.m_6686_(dx, dy - arrow.m_20186_() + Math.hypot(dx, dz) * 0.2F, dz, 2f, 12f);
		arrow.m_20225_(true);
		arrow.m_36781_(4);
		arrow.m_36735_(2);
		arrow.m_36762_(false);
		if (EnchantmentHelper.getTagEnchantmentLevel(Enchantments.f_44990_, entity.m_21205_()) > 0)
			arrow.m_20254_(100);
		int damageLevel = EnchantmentHelper.getTagEnchantmentLevel(Enchantments.f_44988_, entity.m_21205_());
		if (damageLevel > 0)
			arrow.m_36781_(arrow.m_36789_() + damageLevel * 0.5 + 0.5);
		int knockbackLevel = EnchantmentHelper.getTagEnchantmentLevel(Enchantments.f_44989_, entity.m_21205_());
		if (knockbackLevel > 0)
			arrow.m_36735_(knockbackLevel);
		entity.m_9236_().m_7967_(arrow);
		entity.m_9236_().m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_11687_, SoundSource.PLAYERS, 1f,
				1f / (RandomSource.m_216327_().m_188501_() * 0.5f + 1f));
		return arrow;
	}
}
