/*
 * A flying boss monster whose behaviour follows its health: every m_8119_ call compares m_21223_()
 * with half of m_21233_() and sets the dash speed, fireball explosion power and the synced
 * advanced flag, which also swaps the FlyingMoveControl. The goals registered in m_8099_ read that
 * state: a dash goal that strikes on contact through m_7327_, a random stroll, player targeting,
 * and FuryLordShootFireballGoal, whose chargeTime counter fires a LargeFireball sooner in the
 * advanced form. m_6469_ filters incoming damage and sometimes strikes back at players, m_6667_
 * hands the death to FuryLordEntityDiesProcedure, and bossInfo keeps a boss bar in step with
 * health for the players added to it.
 */
package net.ixdenia.variousworld.entity;

import java.util.EnumSet;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.ixdenia.variousworld.init.VWEntities;
import net.ixdenia.variousworld.procedures.FuryLordEntityDiesProcedure;

/**
 * Synced flags are read through f_19804_, so m_8097_ must give both accessors their default before
 * isAdvanced or isCharging reads them.
 */
public class FuryLordEntity extends Monster {
    /**
     * Only written by m_8119_ (0.8 normally, 1.0 in the advanced form).
     */
    private float speedFactor = 0.8F;
    /**
     * Multiplies the dash goal's base speed of 2.5, so dashes run at 2.5 normally and 3.75 in the
     * advanced form.
     */
    private double speedModifier = 1.0D;
    private static final EntityDataAccessor<Boolean> DATA_IS_ADVANCED = SynchedEntityData.m_135353_(FuryLordEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Passed to each LargeFireball the fireball goal creates; m_8119_ keeps it at 2, or 3 in the
     * advanced form.
     */
    private int explosionPower = 2;
    /**
     * Set to 30 by the fireball goal after each shot and counted down to 0 in m_8107_, never
     * below.
     */
    private int attackAnimationRemainingTicks;
    public AnimationState attackAnimationState = new AnimationState();
    public AnimationState attack1AnimationState = new AnimationState();
    public final AnimationState flyAnimationState = new AnimationState();
    public final AnimationState idleInAirAnimationState = new AnimationState();

    public boolean isAdvanced() {
        return this.f_19804_.m_135370_(DATA_IS_ADVANCED);
    }

    /**
     * Stores the flag and then replaces f_21342_ with a new FlyingMoveControl, 36 as the second
     * argument when advanced and 25 otherwise; m_8119_ calls this on every tick, so the control is
     * rebuilt each time.
     */
    public void setAdvanced(boolean advanced) {
        this.f_19804_.m_135381_(DATA_IS_ADVANCED, advanced);
        if (this.isAdvanced()) {
            this.f_21342_ = new FlyingMoveControl(this, 36, true);
        } else {
            this.f_21342_ = new FlyingMoveControl(this, 25, true);
        }
    }

    /**
     * Ignores the packet's contents and builds the entity from the registered FURY_LORD type.
     */
    public FuryLordEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(VWEntities.FURY_LORD.get(), world);
    }

    public FuryLordEntity(EntityType<FuryLordEntity> type, Level world) {
        super(type, world);
        f_21364_ = 30;
        m_21557_(false);
        m_6593_(Component.m_237113_("\u00A75Fury Lord"));
        m_20340_(true);
        m_21530_();
        // Same control as the non-advanced branch of setAdvanced, so the first tick before m_8119_
        // runs already has it.
        this.f_21342_ = new FlyingMoveControl(this, 25, true);
    }

    /**
     * The 1.0E-6 threshold on the m_165925_ value of the motion vector keeps tiny leftover motion
     * from counting as flight, so the idle animation is not interrupted by drift.
     */
    private boolean isMovingInAir() {
        return !this.m_20096_() && this.m_20184_().m_165925_() > 1.0E-6D;
    }

    @Override
    public void m_8119_() {
        // Animation states are only switched on the side where m_5776_() is true; the health check
        // below runs on both sides.
        if (this.m_9236_().m_5776_()) {
            if (this.isMovingInAir()) {
                this.flyAnimationState.m_216982_(this.f_19797_);
                this.idleInAirAnimationState.m_216973_();
            } else {
                this.flyAnimationState.m_216973_();
                this.idleInAirAnimationState.m_216982_(this.f_19797_);
            }
        }
        // Below half health the boss flies faster and shoots stronger fireballs
        if (this.m_21223_() < this.m_21233_() / 2F) {
            speedModifier = 1.5;
            explosionPower = 3;
            speedFactor = 1F;
            setAdvanced(true);
        } else {
            speedModifier = 1;
            explosionPower = 2;
            speedFactor = 0.8F;
            setAdvanced(false);
        }
        super.m_8119_();
    }

    @Override
    public void m_7822_(byte event) {
        // Byte 4, sent from m_7327_, starts an attack animation; other bytes go to super.
        if (event == 4) {
            // Math.round of a value in [0, 1) yields 0 below 0.5 and 1 from 0.5 up, so each
            // animation is picked about half the time (0.49 gives attackAnimationState, 0.5 gives
            // attack1AnimationState).
            int randomAttack = (int) Math.round(Math.random());
            if (randomAttack == 0) {
                this.attackAnimationState.m_216977_(this.f_19797_);
            } else
                this.attack1AnimationState.m_216977_(this.f_19797_);
        } else
            super.m_7822_(event);
    }

    @Override
    public boolean m_7327_(Entity target) {
        // Non-living targets are refused before any event, sound or damage happens.
        if (!(target instanceof LivingEntity)) {
            return false;
        } else {
            this.m_9236_().m_7605_(this, (byte) 4);
            this.m_5496_(SoundEvents.f_11896_, 1.0F, this.m_6100_());
            return hurtTarget(this, (LivingEntity) target);
        }
    }

    /**
     * Damage is the attacker's f_22281_ attribute value (12 for this entity, from
     * createAttributes), dealt with a source built from the attacker itself; the return value is
     * whatever the target's m_6469_ reports.
     */
    static boolean hurtTarget(LivingEntity attacker, LivingEntity target) {
        float damage = (float) attacker.m_21133_(Attributes.f_22281_);
        DamageSource source = attacker.m_269291_().m_269333_(attacker);
        return target.m_6469_(source, damage);
    }

    /**
     * Empty; calling it has no effect.
     */
    public static void init() {
    }

    public boolean isCharging() {
        return this.f_19804_.m_135370_(DATA_IS_CHARGING);
    }

    public void setCharging(boolean charging) {
        this.f_19804_.m_135381_(DATA_IS_CHARGING, charging);
    }

    public int getExplosionPower() {
        return this.explosionPower;
    }

    /**
     * Only readable from outside; the fireball goal writes the field directly and m_8107_ counts
     * it down.
     */
    public int getAttackAnimationRemainingTicks() {
        return attackAnimationRemainingTicks;
    }

    protected boolean m_8028_() {
        return false;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_IS_CHARGING, false);
        this.f_19804_.m_135372_(DATA_IS_ADVANCED, false);
    }

    @Override
    public void m_8107_() {
        if (attackAnimationRemainingTicks > 0) {
            --attackAnimationRemainingTicks;
        }
        // Re-applied every m_8107_ call, and the m_20242_ override below forces true anyway.
        this.m_20242_(true);
        super.m_8107_();
    }

    protected PathNavigation m_6037_(Level world) {
        return new FlyingPathNavigation(this, world);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Charges straight at the target and hits it on contact
        this.f_21345_.m_25352_(1, new Goal() {
            {
                this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
            }

            @Override
            public boolean m_8036_() {
                return FuryLordEntity.this.m_5448_() != null && !FuryLordEntity.this.m_21566_().m_24995_();
            }

            @Override
            public boolean m_8045_() {
                return FuryLordEntity.this.m_21566_().m_24995_() && FuryLordEntity.this.m_5448_() != null && FuryLordEntity.this.m_5448_().m_6084_();
            }

            @Override
            public void m_8056_() {
                LivingEntity livingentity = FuryLordEntity.this.m_5448_();
                Vec3 vec3 = livingentity.m_20299_(1);
                // Aims at the target's m_20299_(1) point at 2.5 times speedModifier.
                FuryLordEntity.this.f_21342_.m_6849_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_, 2.5 * FuryLordEntity.this.speedModifier);
            }

            @Override
            public void m_8037_() {
                LivingEntity livingentity = FuryLordEntity.this.m_5448_();
                // Contact is judged by bounding-box intersection; m_8045_ ensures a non-null
                // target while this goal continues.
                if (FuryLordEntity.this.m_20191_().m_82381_(livingentity.m_20191_())) {
                    FuryLordEntity.this.m_7327_(livingentity);
                } else {
                    double distanceSqr = FuryLordEntity.this.m_20280_(livingentity);
                    // 32 is a squared distance, so the aim point is only refreshed within about
                    // 5.66 blocks; farther away the boss keeps flying toward the point set in
                    // m_8056_.
                    if (distanceSqr < 32) {
                        Vec3 vec3 = livingentity.m_20299_(1);
                        FuryLordEntity.this.f_21342_.m_6849_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_, 2.5 * FuryLordEntity.this.speedModifier);
                    }
                }
            }
        });
        // Priority 2 with an interval of 25; speedFactor's value at registration is what the goal
        // receives.
        this.f_21345_.m_25352_(2, new RandomStrollGoal(this, speedFactor, 25) {
            @Override
            protected Vec3 m_7037_() {
                RandomSource random = FuryLordEntity.this.m_217043_();
                // Each axis is offset by (r * 2 - 1) * 32 around the current position; with r =
                // 0.75 that is +16, with r = 0.25 it is -16, so the point lies in a cube about 64
                // blocks wide, vertical offset included.
                double x = FuryLordEntity.this.m_20185_() + ((random.m_188501_() * 2 - 1) * 32);
                double y = FuryLordEntity.this.m_20186_() + ((random.m_188501_() * 2 - 1) * 32);
                double z = FuryLordEntity.this.m_20189_() + ((random.m_188501_() * 2 - 1) * 32);
                return new Vec3(x, y, z);
            }
        });
        // Targets are chosen by the target selector at priority 4; both the dash and the fireball
        // goal only act once m_5448_() is non-null.
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Player.class, false, true));
        this.f_21345_.m_25352_(5, new FuryLordEntity.FuryLordShootFireballGoal(this));
    }

    /**
     * chargeTime climbs by one per tick while the target is in range, triggers a warning event at
     * 20 and a shot at 60 (advanced) or 80 (normal), then drops to the negative of that threshold
     * so the next shot needs twice as many ticks.
     */
    static class FuryLordShootFireballGoal extends Goal {
        private final FuryLordEntity furyLord;
        public int chargeTime;

        public FuryLordShootFireballGoal(FuryLordEntity entity) {
            this.furyLord = entity;
        }

        @Override
        public boolean m_8036_() {
            // Needs only a target; range and m_142582_ are checked each tick in m_8037_ instead.
            return this.furyLord.m_5448_() != null;
        }

        @Override
        public void m_8056_() {
            // Each time the goal starts, charging begins again from zero.
            this.chargeTime = 0;
        }

        @Override
        public void m_8041_() {
            // Clears the synced charging flag so it is not left set once the goal ends.
            this.furyLord.setCharging(false);
        }

        @Override
        public boolean m_183429_() {
            return true;
        }

        @Override
        public void m_8037_() {
            LivingEntity livingentity = this.furyLord.m_5448_();
            if (livingentity != null) {
                // 4096.0 is squared distance, i.e. within 64 blocks, combined with m_142582_ on
                // the target.
                if (livingentity.m_20280_(this.furyLord) < 4096.0D && this.furyLord.m_142582_(livingentity)) {
                    Level level = this.furyLord.m_9236_();
                    ++this.chargeTime;
                    if (this.chargeTime == 20) {
                        if (!this.furyLord.m_20067_())
                            level.m_5898_(null, 1015, this.furyLord.m_20183_(), 0);
                    }
                    // Advanced form shoots after 60 ticks of charging, normal form after 80
                    if (this.furyLord.isAdvanced()) {
                        if (this.chargeTime == 60) {
                            Vec3 vec3 = this.furyLord.m_20252_(1.0F);
                            double dx = livingentity.m_20185_() - (this.furyLord.m_20185_() + vec3.f_82479_ * 4);
                            double dy = livingentity.m_20227_(0.5D) - (0.5D + this.furyLord.m_20227_(0.5D));
                            double dz = livingentity.m_20189_() - (this.furyLord.m_20189_() + vec3.f_82481_ * 4);
                            if (!this.furyLord.m_20067_())
                                level.m_5898_(null, 1016, this.furyLord.m_20183_(), 0);
                            LargeFireball largefireball = new LargeFireball(level, this.furyLord, dx, dy, dz, this.furyLord.getExplosionPower());
                            // Spawn point is 4 units along the m_20252_ vector from the boss, half
                            // a block above its m_20227_(0.5) height; dx and dz above are measured
                            // from that same offset point.
                            largefireball.m_6034_(this.furyLord.m_20185_() + vec3.f_82479_ * 4, this.furyLord.m_20227_(0.5D) + 0.5D, largefireball.m_20189_() + vec3.f_82481_ * 4);
                            level.m_7967_(largefireball);
                            // Reset to -60, so the next shot comes after 120 in-range ticks: the
                            // counter climbs from -60 back to 60, passing 20 again for the
                            // warning.
                            this.chargeTime = -60;
                            this.furyLord.attackAnimationRemainingTicks = 30;
                        }
                    } else {
                        if (this.chargeTime == 80) {
                            Vec3 vec3 = this.furyLord.m_20252_(1.0F);
                            double dx = livingentity.m_20185_() - (this.furyLord.m_20185_() + vec3.f_82479_ * 4);
                            double dy = livingentity.m_20227_(0.5D) - (0.5D + this.furyLord.m_20227_(0.5D));
                            double dz = livingentity.m_20189_() - (this.furyLord.m_20189_() + vec3.f_82481_ * 4);
                            if (!this.furyLord.m_20067_())
                                level.m_5898_(null, 1016, this.furyLord.m_20183_(), 0);
                            LargeFireball largefireball = new LargeFireball(level, this.furyLord, dx, dy, dz, this.furyLord.getExplosionPower());
                            largefireball.m_6034_(this.furyLord.m_20185_() + vec3.f_82479_ * 4, this.furyLord.m_20227_(0.5D) + 0.5D, largefireball.m_20189_() + vec3.f_82481_ * 4);
                            level.m_7967_(largefireball);
                            // Reset to -80, giving 160 in-range ticks between normal-form shots.
                            this.chargeTime = -80;
                            this.furyLord.attackAnimationRemainingTicks = 30;
                        }
                    }
                } else if (this.chargeTime > 0) {
                    --this.chargeTime;
                }
                // The flag is true only for counts 21 and up, so it stays false through the
                // negative cool-down and the first 20 ticks of a new charge.
                this.furyLord.setCharging(this.chargeTime > 20);
            }
        }
    }

    /**
     * Read and written by isCharging and setCharging, whose callers sit above this declaration; as
     * a static field it is set before any instance exists.
     */
    private static final EntityDataAccessor<Boolean> DATA_IS_CHARGING = SynchedEntityData.m_135353_(FuryLordEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Players are added in m_6457_ and removed in m_6452_; m_8024_ sets its progress to current
     * over maximum health, e.g. 250 of 500 gives 0.5.
     */
    private final ServerBossEvent bossInfo = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.NOTCHED_10);

    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        return false;
    }

    @Override
    public SoundEvent m_7515_() {
        // Each sound getter looks its sound up in ForgeRegistries by ResourceLocation on every
        // call rather than caching it.
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.ambient"));
    }

    @Override
    public void m_7355_(BlockPos pos, BlockState blockIn) {
    }

    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.hurt"));
    }

    @Override
    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.death"));
    }

    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        return false;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Half of the player hits are answered by setting the attacker on fire or pulling them to the boss
        if (source.m_7639_() instanceof Player) {
            if (Math.random() < 0.5) {
                // random.nextInt(1) always returns 0, so a pulled attacker is placed exactly at
                // the boss's x, y and z.
                Random random = new Random();
                int randomAttack = (int) Math.round(Math.random());
                if (randomAttack == 0) {
                    source.m_7639_().m_20254_(20);
                } else if (randomAttack == 1 && source.m_7639_().m_20280_(this) < 4096.0D && this.m_142582_(source.m_7639_())) {
                    source.m_7639_().m_6034_(this.m_20185_() + random.nextInt(1), this.m_20186_(), this.m_20189_() + random.nextInt(1));
                }
            }
        }
        // Damage arriving through a ThrownPotion or AreaEffectCloud is always refused, whatever
        // its type.
        if (!(source.m_7640_() instanceof ThrownPotion || source.m_7640_() instanceof AreaEffectCloud)) {
            if (source.m_276093_(DamageTypes.f_268671_)) {
                return false;
            } else if (source.m_276093_(DamageTypes.f_268450_)) {
                return false;
            } else if (source.m_276093_(DamageTypes.f_268493_)) {
                return false;
            } else if (source.m_19385_().equals("witherSkull"))
                return false;
            return super.m_6469_(source, amount);
        }
        return false;
    }

    @Override
    public void m_6667_(DamageSource ds) {
        // super runs first, then the position and the m_7639_ entity of the killing source are
        // passed to the procedure.
        super.m_6667_(ds);
        double x = this.m_20185_();
        double y = this.m_20186_();
        double z = this.m_20189_();
        Entity entity = ds.m_7639_();
        FuryLordEntityDiesProcedure.execute(this.m_9236_(), x, y, z, entity);
    }

    @Override
    public boolean m_6072_() {
        return false;
    }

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
        this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
    }

    @Override
    protected void m_7840_(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
    }

    @Override
    public void m_20242_(boolean ignored) {
        // Whatever is passed in, super always receives true.
        super.m_20242_(true);
    }

    /**
     * Starts from Mob.m_21552_() and overrides eight attributes; 500 for f_22276_ means m_8119_
     * switches to the advanced form once m_21223_() drops below 250.
     */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.5);
        builder = builder.m_22268_(Attributes.f_22276_, 500);
        builder = builder.m_22268_(Attributes.f_22284_, 10);
        // hurtTarget reads this f_22281_ value as its damage.
        builder = builder.m_22268_(Attributes.f_22281_, 12);
        builder = builder.m_22268_(Attributes.f_22277_, 32);
        builder = builder.m_22268_(Attributes.f_22278_, 3);
        builder = builder.m_22268_(Attributes.f_22282_, 0.5);
        builder = builder.m_22268_(Attributes.f_22280_, 1.2);
        return builder;
    }
}
