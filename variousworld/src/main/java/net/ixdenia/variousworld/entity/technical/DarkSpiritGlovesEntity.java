/*
 * A slow projectile that homes on a target in axis-aligned legs, each one block long, and picks a
 * new leg when its step counter runs out, when the block ahead is solid, or when it lines up with
 * the target on its current axis. The fields are shared between leg selection and the tick: leg
 * selection writes a desired velocity and a step count, and the tick grows that velocity and
 * blends the real motion toward it. On load only the target's UUID is restored, and the server
 * tick resolves it into an entity later. Steering, hit detection and leg changes run on the
 * server; the client only emits a trail particle. Any hit, and any damage taken on the server,
 * removes it.
 */
package net.ixdenia.variousworld.entity.technical;

import com.google.common.base.MoreObjects;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;
import net.ixdenia.variousworld.init.VWEntities;

public class DarkSpiritGlovesEntity extends Projectile {
	/**
	 * Null after loading until the server tick resolves targetId; while null the projectile falls
	 * instead of steering.
	 */
	@Nullable
	private Entity finalTarget;
	@Nullable
	private Direction currentMoveDirection;
	/**
	 * Ticks left in the current leg, set to 10, 20, 30, 40 or 50 when a leg is chosen.
	 */
	private int flightSteps;
	/**
	 * targetDeltaX/Y/Z form the desired velocity, normalised to length 0.15 when a leg is chosen
	 * and then grown each tick.
	 */
	private double targetDeltaX;
	private double targetDeltaY;
	private double targetDeltaZ;
	@Nullable
	private UUID targetId;

	public DarkSpiritGlovesEntity(EntityType<? extends DarkSpiritGlovesEntity> entityType, Level level) {
		super(entityType, level);
		// m_5603_ rejects entities with f_19794_ set, so instances of this class never hit each
		// other.
		this.f_19794_ = true;
	}

	/**
	 * Starts at the centre of the shooter's block, heading UP, and picks its first leg while
	 * excluding the given axis.
	 */
	public DarkSpiritGlovesEntity(Level world, LivingEntity shooter, Entity target, Direction.Axis axis) {
		this(VWEntities.DARK_SPIRIT_GLOVES.get(), world);
		this.m_5602_(shooter);
		BlockPos blockpos = shooter.m_20183_();
		double x = blockpos.m_123341_() + 0.5;
		double y = blockpos.m_123342_() + 0.5;
		double z = blockpos.m_123343_() + 0.5;
		this.m_7678_(x, y, z, this.m_146908_(), this.m_146909_());
		this.finalTarget = target;
		this.currentMoveDirection = Direction.UP;
		this.selectNextMoveDirection(axis);
	}

	@Override
	public SoundSource m_5720_() {
		return SoundSource.HOSTILE;
	}

	@Override
	protected void m_7380_(CompoundTag compoundTag) {
		super.m_7380_(compoundTag);
		// The target is saved only as a UUID; m_7378_ reads it back into targetId, not
		// finalTarget.
		if (this.finalTarget != null)
			compoundTag.m_128362_("Target", this.finalTarget.m_20148_());
		if (this.currentMoveDirection != null)
			compoundTag.m_128405_("Dir", this.currentMoveDirection.m_122411_());
		compoundTag.m_128405_("Steps", this.flightSteps);
		compoundTag.m_128347_("TXD", this.targetDeltaX);
		compoundTag.m_128347_("TYD", this.targetDeltaY);
		compoundTag.m_128347_("TZD", this.targetDeltaZ);
	}

	@Override
	protected void m_7378_(CompoundTag compoundTag) {
		super.m_7378_(compoundTag);
		this.flightSteps = compoundTag.m_128451_("Steps");
		this.targetDeltaX = compoundTag.m_128459_("TXD");
		this.targetDeltaY = compoundTag.m_128459_("TYD");
		this.targetDeltaZ = compoundTag.m_128459_("TZD");
		// 99 matches any numeric tag type
		if (compoundTag.m_128425_("Dir", 99))
			this.currentMoveDirection = Direction.m_122376_(compoundTag.m_128451_("Dir"));
		if (compoundTag.m_128403_("Target"))
			this.targetId = compoundTag.m_128342_("Target");
	}

	@Override
	protected void m_8097_() {
	}

	private void setMoveDirection(@Nullable Direction direction) {
		this.currentMoveDirection = direction;
	}

	// Picks the next axis-aligned step towards the target, avoiding the axis just travelled
	private void selectNextMoveDirection(@Nullable Direction.Axis axis) {
		double aimOffsetY = 0.5;
		BlockPos aimPos;
		if (this.finalTarget == null)
			aimPos = this.m_20183_().m_7495_();
		else {
			aimOffsetY = this.finalTarget.m_20206_() * 0.5;
			aimPos = BlockPos.m_274561_(this.finalTarget.m_20185_(), this.finalTarget.m_20186_() + aimOffsetY, this.finalTarget.m_20189_());
		}
		double destX = aimPos.m_123341_() + 0.5;
		double destY = aimPos.m_123342_() + aimOffsetY;
		double destZ = aimPos.m_123343_() + 0.5;
		Direction direction = null;
		// When the aim block is within 2 of the position, no direction is chosen and the velocity
		// points straight at the aim point.
		if (!aimPos.m_203195_(this.m_20182_(), 2.0)) {
			BlockPos currentPos = this.m_20183_();
			List<Direction> list = Lists.newArrayList();
			// For each axis other than the excluded one, at most one direction is offered: toward
			// the aim, and only if the neighbouring block passes m_46859_.
			if (axis != Direction.Axis.X) {
				if (currentPos.m_123341_() < aimPos.m_123341_() && this.m_9236_().m_46859_(currentPos.m_122029_()))
					list.add(Direction.EAST);
				else if (currentPos.m_123341_() > aimPos.m_123341_() && this.m_9236_().m_46859_(currentPos.m_122024_()))
					list.add(Direction.WEST);
			}
			if (axis != Direction.Axis.Y) {
				if (currentPos.m_123342_() < aimPos.m_123342_() && this.m_9236_().m_46859_(currentPos.m_7494_()))
					list.add(Direction.UP);
				else if (currentPos.m_123342_() > aimPos.m_123342_() && this.m_9236_().m_46859_(currentPos.m_7495_()))
					list.add(Direction.DOWN);
			}
			if (axis != Direction.Axis.Z) {
				if (currentPos.m_123343_() < aimPos.m_123343_() && this.m_9236_().m_46859_(currentPos.m_122019_()))
					list.add(Direction.SOUTH);
				else if (currentPos.m_123343_() > aimPos.m_123343_() && this.m_9236_().m_46859_(currentPos.m_122012_()))
					list.add(Direction.NORTH);
			}
			direction = Direction.m_235672_(this.f_19796_);
			if (list.isEmpty()) {
				// With no candidates, it rerolls a random direction up to 5 times while the block
				// that way fails m_46859_, so it may still face a blocked side.
				for (int i = 5; !this.m_9236_().m_46859_(currentPos.m_121945_(direction)) && i > 0; i--)
					direction = Direction.m_235672_(this.f_19796_);
			} else
				direction = list.get(this.f_19796_.m_188503_(list.size()));
			// The destination is exactly one block away along the chosen direction.
			destX = this.m_20185_() + direction.m_122429_();
			destY = this.m_20186_() + direction.m_122430_();
			destZ = this.m_20189_() + direction.m_122431_();
		}
		this.setMoveDirection(direction);
		double dx = destX - this.m_20185_();
		double dy = destY - this.m_20186_();
		double dz = destZ - this.m_20189_();
		// Normalises the offset to length 0.15; for example, one block east gives (0.15, 0, 0). A
		// zero offset yields zero velocity and avoids dividing by zero.
		double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
		if (distance == 0.0) {
			this.targetDeltaX = 0.0;
			this.targetDeltaY = 0.0;
			this.targetDeltaZ = 0.0;
		} else {
			this.targetDeltaX = dx / distance * 0.15;
			this.targetDeltaY = dy / distance * 0.15;
			this.targetDeltaZ = dz / distance * 0.15;
		}
		this.f_19812_ = true;
		this.flightSteps = 10 + this.f_19796_.m_188503_(5) * 10;
	}

	@Override
	public void m_6043_() {
		if (this.m_9236_().m_46791_() == Difficulty.PEACEFUL)
			this.m_146870_();
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (!this.m_9236_().f_46443_) {
			// Clears targetId when the UUID resolves to nothing, so the lookup is not repeated
			// every tick.
			if (this.finalTarget == null && this.targetId != null) {
				this.finalTarget = ((ServerLevel) this.m_9236_()).m_8791_(this.targetId);
				if (this.finalTarget == null)
					this.targetId = null;
			}
			// Without a live target, or when the target is a player with m_5833_ true, it only
			// falls by 0.04 per tick unless m_20068_ is set.
			if (this.finalTarget == null || !this.finalTarget.m_6084_() || this.finalTarget instanceof Player && this.finalTarget.m_5833_()) {
				if (!this.m_20068_())
					this.m_20256_(this.m_20184_().m_82520_(0.0, -0.04, 0.0));
			} else {
				// The desired velocity grows 2.5% per tick, clamped per component to [-1, 1], and
				// the motion closes 20% of the gap each tick. For example, a desired 0.15 becomes
				// 0.15375 and a motion of 0 becomes 0.03075.
				this.targetDeltaX = Mth.m_14008_(this.targetDeltaX * 1.025, -1.0, 1.0);
				this.targetDeltaY = Mth.m_14008_(this.targetDeltaY * 1.025, -1.0, 1.0);
				this.targetDeltaZ = Mth.m_14008_(this.targetDeltaZ * 1.025, -1.0, 1.0);
				Vec3 vec3 = this.m_20184_();
				this.m_20256_(vec3.m_82520_((this.targetDeltaX - vec3.f_82479_) * 0.2, (this.targetDeltaY - vec3.f_82480_) * 0.2, (this.targetDeltaZ - vec3.f_82481_) * 0.2));
			}
			HitResult hitresult = ProjectileUtil.m_278158_(this, this::m_5603_);
			// The impact is handled only when the Forge event does not report it as cancelled.
			if (hitresult.m_6662_() != HitResult.Type.MISS && !ForgeEventFactory.onProjectileImpact(this, hitresult)) {
				this.m_6532_(hitresult);
			}
		}
		this.m_20101_();
		Vec3 motion = this.m_20184_();
		// The position is advanced by the motion here, after the server has adjusted the motion.
		this.m_6034_(this.m_20185_() + motion.f_82479_, this.m_20186_() + motion.f_82480_, this.m_20189_() + motion.f_82481_);
		ProjectileUtil.m_37284_(this, 0.5F);
		if (this.m_9236_().f_46443_) {
			// The client particle sits one motion step behind the projectile, 0.15 higher.
			this.m_9236_().m_7106_(ParticleTypes.f_123810_, this.m_20185_() - motion.f_82479_, this.m_20186_() - motion.f_82480_ + 0.15, this.m_20189_() - motion.f_82481_, 0.0, 0.0,
					0.0);
		} else if (this.finalTarget != null && !this.finalTarget.m_213877_()) {
			// When the counter hits zero, a new leg is chosen that excludes the current axis, so
			// the path turns.
			if (this.flightSteps > 0) {
				--this.flightSteps;
				if (this.flightSteps == 0)
					this.selectNextMoveDirection(this.currentMoveDirection == null ? null : this.currentMoveDirection.m_122434_());
			}
			if (this.currentMoveDirection != null) {
				BlockPos currentPos = this.m_20183_();
				Direction.Axis moveAxis = this.currentMoveDirection.m_122434_();
				// If the block ahead passes m_46575_, the projectile turns off the current axis.
				if (this.m_9236_().m_46575_(currentPos.m_121945_(this.currentMoveDirection), this))
					this.selectNextMoveDirection(moveAxis);
				else {
					BlockPos targetPos = this.finalTarget.m_20183_();
					// Once its block coordinate on the current axis equals the target's, further
					// travel that way is useless, so it picks a leg on another axis.
					if (moveAxis == Direction.Axis.X && currentPos.m_123341_() == targetPos.m_123341_() || moveAxis == Direction.Axis.Z
							&& currentPos.m_123343_() == targetPos.m_123343_() || moveAxis == Direction.Axis.Y && currentPos.m_123342_() == targetPos.m_123342_())
						this.selectNextMoveDirection(moveAxis);
				}
			}
		}
	}

	@Override
	protected boolean m_5603_(Entity entity) {
		return super.m_5603_(entity) && !entity.f_19794_;
	}

	@Override
	public boolean m_6060_() {
		return false;
	}

	@Override
	public boolean m_6783_(double d) {
		// The argument is a squared distance; 16384 is 128 squared.
		return d < 16384.0;
	}

	@Override
	public float m_213856_() {
		return 2.0F;
	}

	@Override
	protected void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		Entity entity = entityHitResult.m_82443_();
		Entity owner = this.m_19749_();
		LivingEntity livingOwner = owner instanceof LivingEntity ? (LivingEntity) owner : null;
		// Deals 4 damage, with the owner passed only when it is a living entity; the effect and
		// m_19970_ follow only if the damage lands.
		boolean hurt = entity.m_6469_(this.m_269291_().m_269299_(this, livingOwner), 4.0F);
		if (hurt) {
			this.m_19970_(livingOwner, entity);
			if (entity instanceof LivingEntity livingTarget) {
				// The effect lasts 100 ticks and is credited to the owner or, without one, to this
				// projectile.
				livingTarget.m_147207_(new MobEffectInstance(MobEffects.f_19615_, 100), MoreObjects.firstNonNull(owner, this));
			}
		}
	}

	@Override
	protected void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		((ServerLevel) this.m_9236_()).m_8767_(ParticleTypes.f_123813_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 2, 0.2, 0.2, 0.2, 0.0);
		this.m_5496_(SoundEvents.f_12410_, 1.0F, 1.0F);
	}

	private void destroy() {
		this.m_146870_();
		this.m_9236_().m_214171_(GameEvent.f_223706_, this.m_20182_(), GameEvent.Context.m_223717_(this));
	}

	@Override
	protected void m_6532_(HitResult hitResult) {
		// Every kind of hit, whether block, entity or other, ends by removing the projectile.
		super.m_6532_(hitResult);
		this.destroy();
	}

	@Override
	public boolean m_6087_() {
		return true;
	}

	@Override
	public boolean m_6469_(DamageSource damageSource, float f) {
		// Any damage removes it on the server; true is returned on both sides.
		if (!this.m_9236_().f_46443_) {
			this.m_5496_(SoundEvents.f_12411_, 1.0F, 1.0F);
			((ServerLevel) this.m_9236_()).m_8767_(ParticleTypes.f_123797_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 15, 0.2, 0.2, 0.2, 0.0);
			this.destroy();
		}
		return true;
	}

	// Applies the initial velocity sent with the spawn packet
	@Override
	public void m_141965_(ClientboundAddEntityPacket clientboundAddEntityPacket) {
		super.m_141965_(clientboundAddEntityPacket);
		this.m_20334_(clientboundAddEntityPacket.m_131503_(), clientboundAddEntityPacket.m_131504_(), clientboundAddEntityPacket.m_131505_());
	}
}
