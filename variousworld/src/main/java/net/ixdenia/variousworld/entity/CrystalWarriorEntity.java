/*
 * Defines a boss melee mob with a purple boss bar, immunity to several damage kinds and a fixed
 * loot set. Damage from a causing entity first goes to hurtAction, which may push the attacker
 * away, buff the warrior, or schedule a delayed upward strike against an attacker standing higher.
 * Its own attacks, like those of ArmoredSkeletonEntity, go through the static hurtAndThrowTarget
 * and throwTarget. These use the attacker's and the target's attribute values to compute damage
 * and a randomized knockback. Animation states are driven from m_8119_, m_6153_, m_7822_ and
 * hurtAction, and the boss bar follows health in m_8024_.
 */
package net.ixdenia.variousworld.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.ixdenia.variousworld.VariousWorld;
import net.ixdenia.variousworld.entity.ai.CrystalWarriorLeapGoal;
import net.ixdenia.variousworld.init.VWItems;
import net.ixdenia.variousworld.init.VWMiscRegistries;
import net.ixdenia.variousworld.procedures.AdvancementsManager;
import net.ixdenia.variousworld.procedures.EventManager;

public class CrystalWarriorEntity extends IronGolem {
	public AnimationState attackAnimationState = new AnimationState();
	public AnimationState groundAttackAnimationState = new AnimationState();
	public final AnimationState walkAnimationState = new AnimationState();
	public final AnimationState deathAnimationState = new AnimationState();
	/**
	 * The title comes from m_5446_ at construction; players are passed to it in m_6457_ and
	 * m_6452_, and its progress is refreshed in m_8024_.
	 */
	private final ServerBossEvent bossInfo = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.NOTCHED_10);

	public CrystalWarriorEntity(EntityType<CrystalWarriorEntity> type, Level world) {
		super(type, world);
		f_21364_ = 25;
		m_21530_();
		m_8061_(EquipmentSlot.MAINHAND, new ItemStack(VWItems.CRYSTAL_SWORD.get()));
	}

	private void setupAnimationStates() {
		// Runs the walk animation from the current tick count while EventManager reports movement
		// on land, and stops it otherwise.
		if (EventManager.isMovingOnLand(this)) {
			this.walkAnimationState.m_216982_(this.f_19797_);
		} else {
			this.walkAnimationState.m_216973_();
		}
	}

	@Override
	protected void m_6153_() {
		// The check keeps the start tick from the first call, so later calls during the death
		// sequence do not restart the animation.
		if (!this.deathAnimationState.m_216984_()) {
			this.deathAnimationState.m_216977_(this.f_19797_);
		}
		super.m_6153_();
	}

	@Override
	public void m_6667_(DamageSource source) {
		f_20919_ = -80;
		if (source.m_7639_() instanceof Player player) {
			AdvancementsManager.addAdvancement(player, AdvancementsManager.CRYSTALIC_WARRIOR_ADV);
		}
		// Counts are drawn between the two bounds, e.g. 2 to 6 crystal shards; then one random
		// boolean picks boots and leggings or chestplate and helmet, so each call drops exactly
		// two armor pieces.
		m_19983_(new ItemStack(VWItems.CRYSTALSHARD.get(), m_217043_().m_216332_(2, 6)));
		m_19983_(new ItemStack(VWItems.DARKSHARD.get(), m_217043_().m_216332_(1, 5)));
		m_19983_(new ItemStack(Items.f_151049_, m_217043_().m_216332_(1, 7)));
		if (this.m_217043_().m_188499_()) {
			m_19983_(new ItemStack(VWItems.CRYSTAL_ARMOR_BOOTS.get()));
			m_19983_(new ItemStack(VWItems.CRYSTAL_ARMOR_LEGGINGS.get()));
		} else {
			m_19983_(new ItemStack(VWItems.CRYSTAL_ARMOR_CHESTPLATE.get()));
			m_19983_(new ItemStack(VWItems.CRYSTAL_ARMOR_HELMET.get()));
		}
		super.m_6667_(source);
	}

	@Override
	public void m_8119_() {
		if (m_9236_().m_5776_()) {
			setupAnimationStates();
		}
		if (m_21224_() && m_21023_(VWMiscRegistries.AMETHYST_SPIKES.get())) {
			m_21195_(VWMiscRegistries.AMETHYST_SPIKES.get());
		}
		super.m_8119_();
	}

	@Override
	public boolean m_7327_(Entity entity) {
		if (!(entity instanceof LivingEntity)) {
			return false;
		}
		this.m_9236_().m_7605_(this, (byte) 4);
		m_5496_(SoundEvents.f_12057_, 1.0F, this.m_6100_());
		// Same shared path as ArmoredSkeletonEntity but without a tick counter; the animation
		// itself starts only when byte 4 is handled in m_7822_.
		return hurtAndThrowTarget(this, (LivingEntity) entity);
	}

	public static boolean hurtAndThrowTarget(LivingEntity warrior, LivingEntity target) {
		// Damage equals the warrior's f_22281_ value, e.g. 8 for this boss and 5 for the armored
		// skeleton; m_19970_ and the knockback only follow when the target accepts the hit.
		float damage = (float) warrior.m_21133_(Attributes.f_22281_);
		boolean hit = target.m_6469_(warrior.m_269291_().m_269333_(warrior), damage);
		if (hit) {
			warrior.m_19970_(warrior, target);
			throwTarget(warrior, target);
		}
		return hit;
	}

	@Override
	public void m_7822_(byte handleByte) {
		// Byte 4 starts the regular attack animation, except when the target is more than 2 blocks
		// above, which hurtAction handles with the ground attack instead.
		if (handleByte == 4 && (this.m_5448_() == null || !(this.m_5448_().m_20186_() > this.m_20186_() + 2))) {
			this.attackAnimationState.m_216977_(this.f_19797_);
		} else {
			super.m_7822_(handleByte);
		}
	}

	static void throwTarget(LivingEntity warrior, LivingEntity target) {
		double warriorStrength = warrior.m_21133_(Attributes.f_22282_);
		double targetResistance = target.m_21133_(Attributes.f_22278_);
		// Force is 0.5 plus the warrior's f_22282_ minus the target's f_22278_: this boss (1.5)
		// against another of its kind (0.5) gives 1.5, while a target with 2.0 or more gets no
		// knockback at all.
		double knockbackForce = 0.5 + warriorStrength - targetResistance;
		if (knockbackForce <= 0) {
			return;
		}
		double deltaX = target.m_20185_() - warrior.m_20185_();
		double deltaZ = target.m_20189_() - warrior.m_20189_();
		float angle = (warrior.m_9236_().f_46441_.m_188503_(21) - 8);
		// The horizontal scale is force times (r * 0.75 + 0.25), so with force 1.5 it is 0.375 for
		// a draw r of 0 and 1.5 for r of 1; the vertical part uses a separate draw times force
		// times 0.5.
		double horizontalStrength = knockbackForce * (warrior.m_9236_().f_46441_.m_188501_() * 0.75f + 0.25f);
		Vec3 knockbackVector = new Vec3(deltaX, 0, deltaZ).m_82541_().m_82490_(horizontalStrength).m_82524_(angle);
		double verticalStrength = knockbackForce * warrior.m_9236_().f_46441_.m_188501_() * 0.5;
		target.m_5997_(knockbackVector.f_82479_, verticalStrength, knockbackVector.f_82481_);
		target.f_19864_ = true;
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Priorities run lowest first: the leap goal sits below melee, strolling and looking
		// around, and players are targeted only after whoever hurt the warrior.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.5, false));
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.0D));
		this.f_21346_.m_25352_(3, (new HurtByTargetGoal(this)));
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(5, new CrystalWarriorLeapGoal(this));
		this.f_21345_.m_25352_(6, new FloatGoal(this));
		this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal(this, Player.class, false, false));
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
		super.m_7472_(source, looting, recentlyHitIn);
		// One crystal gem per call, on top of the superclass drops and the loot dropped in
		// m_6667_.
		this.m_19983_(new ItemStack(VWItems.CRYSTAL_GEM.get()));
	}

	public SoundEvent m_7515_() {
		return m_5448_() != null ? SoundEvents.f_11999_ : SoundEvents.f_11878_;
	}

	public void m_7355_(BlockPos pos, BlockState blockIn) {
		this.m_5496_(SoundEvents.f_144179_, 0.15F, 1.0F);
	}

	public SoundEvent m_7975_(DamageSource ds) {
		return m_5448_() != null ? SoundEvents.f_144242_ : SoundEvents.f_215763_;
	}

	public SoundEvent m_5592_() {
		return SoundEvents.f_144179_;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// hurtAction runs before the immunity checks, so even a hit that is refused below can
		// still push the attacker or start the ground strike.
		if (source.m_7639_() != null)
			hurtAction(source.m_7639_());
		// Potions, effect clouds, five DamageTypes and message id witherSkull all return false
		// without reaching the superclass.
		if (source.m_7640_() instanceof ThrownPotion || source.m_7640_() instanceof AreaEffectCloud) {
			return false;
		} else if (source.m_276093_(DamageTypes.f_268585_)) {
			return false;
		} else if ((source.m_276093_(DamageTypes.f_268722_))) {
			return false;
		} else if (source.m_276093_(DamageTypes.f_268450_)) {
			return false;
		} else if (source.m_276093_(DamageTypes.f_268669_)) {
			return false;
		} else if (source.m_276093_(DamageTypes.f_268493_)) {
			return false;
		} else if (source.m_19385_().equals("witherSkull")) {
			return false;
		}
		return super.m_6469_(source, amount);
	}

	private void hurtAction(Entity attacker) {
		// Two independent random booleans: when the outer draw is false nothing below runs, not
		// even the ground strike; inside it, useKnockback picks between pushing the attacker and
		// the spikes buff.
		boolean useKnockback = m_217043_().m_188499_();
		if (m_217043_().m_188499_()) {
			// m_6469_ only calls this with a non-null entity, so from that path the null checks
			// never fail.
			if (useKnockback && attacker != null) {
				double speed = 0.8;
				double yaw = (this.m_146908_());
				// Pushes the attacker at 0.8 along this entity's yaw turned 90 degrees, with 0.4
				// upward, and marks it so the new motion is sent to its client.
				attacker.m_20256_(new Vec3((speed * Math.cos((yaw + 90) * (Math.PI / 180)))
						, 0.4, (speed * Math.sin((yaw + 90) * (Math.PI / 180)))));
				attacker.f_19864_ = true;
			} else if (!useKnockback && !this.m_21023_(VWMiscRegistries.AMETHYST_SPIKES.get())) {
				this.m_7292_(new MobEffectInstance(VWMiscRegistries.AMETHYST_SPIKES.get(), 100, 1));
				this.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 3));
			}
			// Attackers more than 2 blocks higher get a delayed strike: navigation stops, other
			// animations stop, and after 20 ticks the attacker is hit and launched straight up,
			// if this warrior is still alive then.
			if (attacker != null && attacker.m_20186_() > this.m_20186_() + 2) {
				this.m_21573_().m_26573_();
				this.groundAttackAnimationState.m_216977_(this.f_19797_);
				this.walkAnimationState.m_216973_();
				this.attackAnimationState.m_216973_();
				// The lambda keeps the attacker captured now, so the strike aims at it even if the
				// warrior has picked a new target by then; for a non-living attacker m_7327_ does
				// nothing, but the upward launch still applies.
				VariousWorld.queueServerWork(20, () -> {
					if (!m_6084_())
						return;
					m_7327_(attacker);
					attacker.m_20334_(0, 1, 0);
				});
			}
		}
	}

	/**
	 * Both overrides call super first and then pass the player to bossInfo, so the boss bar's
	 * player set follows these two calls.
	 */
	@Override
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
		this.bossInfo.m_6543_(player);
	}

	@Override
	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		this.bossInfo.m_6539_(player);
	}

	@Override
	public void m_8024_() {
		super.m_8024_();
		// Progress is current over maximum, e.g. 200 of 400 gives 0.5, recomputed on every call
		// after the superclass runs.
		this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
	}

	/**
	 * f_22282_ at 1.5 feeds throwTarget's force and f_22281_ at 8 is the damage hurtAndThrowTarget
	 * deals; f_22278_ at 0.5 lowers the force of throws this boss receives.
	 */
	public static AttributeSupplier.Builder m_28883_() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.35);
		builder = builder.m_22268_(Attributes.f_22276_, 400.0D);
		builder = builder.m_22268_(Attributes.f_22284_, 10);
		builder = builder.m_22268_(Attributes.f_22281_, 8);
		builder = builder.m_22268_(Attributes.f_22277_, 32.0D);
		builder = builder.m_22268_(Attributes.f_22278_, 0.5);
		builder = builder.m_22268_(Attributes.f_22282_, 1.5);
		return builder;
	}
}
