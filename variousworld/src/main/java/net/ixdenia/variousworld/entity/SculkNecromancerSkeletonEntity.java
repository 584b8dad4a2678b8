/*
 * Defines a boss monster that fights with melee hits, ranged shots and summoned sculk skeletons. A
 * synced summon cooldown ties these together. Each damage call raises it by a random 0 to 19, and
 * the ranged ability goal runs only while it is below 80. The summon goal runs only at 80 or more
 * and resets it to 0 when it stops, so the two goals take turns. A melee hit sets a 30-tick
 * animation counter and broadcasts event byte 4, which m_7822_ turns into the attack animation.
 * Players passed to m_6457_ join a boss bar whose progress m_8024_ refreshes.
 */
package net.ixdenia.variousworld.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.ixdenia.variousworld.VariousWorld;
import net.ixdenia.variousworld.entity.technical.SculkScytheEntity;
import net.ixdenia.variousworld.init.VWEntities;
import net.ixdenia.variousworld.init.VWItems;
import net.ixdenia.variousworld.init.VWMiscRegistries;
import net.ixdenia.variousworld.procedures.AdvancementsManager;

public class SculkNecromancerSkeletonEntity extends Monster implements RangedAttackMob {
    /**
     * Synced counter that decides between the ranged phase and the summon phase. m_8097_ registers
     * it with 0, so a new entity starts in the ranged phase.
     */
    private static final EntityDataAccessor<Integer> DATA_SUMMON_COOLDOWN = SynchedEntityData.m_135353_(SculkNecromancerSkeletonEntity.class, EntityDataSerializers.f_135028_);
    public AnimationState attackAnimationState = new AnimationState();
    public AnimationState deathAnimationState = new AnimationState();
    public AnimationState spawnAnimationState = new AnimationState();
    /**
     * Ticks of attack animation left. A melee hit sets it to 30, and so does the ability goal
     * while it can see its target. That goal counts it down while chasing a target it cannot see.
     */
    public int attackAnimationRemainingTicks;
    /**
     * Boss bar named from m_5446_, blue, with a ten-notch overlay.
     */
    private final ServerBossEvent bossInfo = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.BLUE,
            BossEvent.BossBarOverlay.NOTCHED_10);

    public SculkNecromancerSkeletonEntity(EntityType<SculkNecromancerSkeletonEntity> type, Level world) {
        super(type, world);
        f_21364_ = 25;
        m_21557_(false);
        m_21530_();
        // Picks one of two main-hand items at random. This only changes what is held, because
        // m_6504_ picks its projectile afresh on every shot.
        if (this.m_217043_().m_188499_()) {
            m_21468_(EquipmentSlot.MAINHAND, new ItemStack(VWItems.NECROMANCER_WAND.get()));
        } else {
            m_21468_(EquipmentSlot.MAINHAND, new ItemStack(VWItems.SCULK_SCYTHE.get()));
        }
    }

    @Override
    public void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_SUMMON_COOLDOWN, 0);
    }

    public int summonCooldown() {
        return this.f_19804_.m_135370_(DATA_SUMMON_COOLDOWN);
    }

    public void setSummonCooldown(int cooldown) {
        this.f_19804_.m_135381_(DATA_SUMMON_COOLDOWN, cooldown);
    }

    public int getAttackAnimationRemainingTicks() {
        return attackAnimationRemainingTicks;
    }

    /**
     * A non-living target is refused with false. Otherwise the animation counter restarts at 30
     * and byte 4 is broadcast so m_7822_ can play the animation and sound. The result comes from
     * CrystalWarriorEntity.hurtAndThrowTarget.
     */
    @Override
    public boolean m_7327_(Entity entity) {
        if (!(entity instanceof LivingEntity))
            return false;
        attackAnimationRemainingTicks = 30;
        this.m_9236_().m_7605_(this, (byte) 4);
        this.m_5496_(SoundEvents.f_11865_, 1.0F, this.m_6100_());
        return CrystalWarriorEntity.hurtAndThrowTarget(this, (LivingEntity) entity);
    }

    /**
     * Byte 4 from m_7327_ starts the attack animation at the current tick count. Any other byte
     * goes to the superclass so its own events keep working.
     */
    @Override
    public void m_7822_(byte handleByte) {
        if (handleByte == 4) {
            this.attackAnimationState.m_216977_(this.f_19797_);
            this.m_5496_(SoundEvents.f_11865_, 1.0F, this.m_6100_());
        } else {
            super.m_7822_(handleByte);
        }
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.5, true) {
            // Melee reach is this entity's width squared plus the target's width plus 4.0. For
            // example, two entities of width 0.6 give 0.36 + 0.6 + 4.0 = 4.96.
            protected double m_6639_(LivingEntity entity) {
                return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_() + 4.0;
            }
        });
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, false, true));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, ArmoredSkeletonEntity.class, false, true));
        this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 0.75));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        // The ranged ability and the summon spell have the lowest priorities here. Which of them
        // can start depends only on the cooldown threshold of 80.
        this.f_21345_.m_25352_(7, new SculkNecromancerSkeletonAbility(this));
        this.f_21345_.m_25352_(8, new NecromancerSummonSpellGoal(this));
    }

    /**
     * Ranged goal that shoots on a fixed tick count while the target is within the 4096.0 limit of
     * m_20280_ and visible, holding the entity still meanwhile. Once the target is out of range or
     * sight, it walks toward it only while attackAnimationRemainingTicks is above zero.
     */
    static class SculkNecromancerSkeletonAbility extends Goal {
        private final SculkNecromancerSkeletonEntity skeleton;
        private int attackTime = 0;
        /**
         * Power handed to m_6504_, which ignores it.
         */
        float velocity = Mth.m_14036_(0.15F, 0.1F, 1.0F);

        public SculkNecromancerSkeletonAbility(SculkNecromancerSkeletonEntity skeletonEntity) {
            this.skeleton = skeletonEntity;
        }

        @Override
        public boolean m_8036_() {
            // Usable only with a target and a cooldown under 80. Once damage pushes the cooldown
            // to 80 this goal can no longer start, which leaves room for the summon goal.
            return this.skeleton.m_5448_() != null && this.skeleton.summonCooldown() < 80;
        }

        @Override
        public void m_8056_() {
            this.skeleton.attackAnimationRemainingTicks = 0;
        }

        @Override
        public void m_8041_() {
            this.skeleton.attackAnimationRemainingTicks = 0;
            // Resetting to -1 rather than 0 means the next run needs one extra update before its
            // first shot.
            this.attackTime = -1;
        }

        @Override
        public boolean m_183429_() {
            return true;
        }

        @Override
        public void m_8037_() {
            LivingEntity target = this.skeleton.m_5448_();
            if (target != null) {
                if (target.m_20280_(this.skeleton) < 4096.0D && this.skeleton.m_142582_(target)) {
                    // The count climbs from 0 to 30, one step per update, and the shot fires on
                    // the update after it reaches 30. With steady sight that means one shot every
                    // 31 updates.
                    if (this.attackTime == 30) {
                        this.attackTime = 0;
                        skeleton.m_6504_(target, this.velocity);
                    } else if (this.attackTime < 30) {
                        this.attackTime++;
                    }
                    this.skeleton.m_21573_().m_26573_();
                    this.skeleton.attackAnimationRemainingTicks = 30;
                } else if (this.skeleton.attackAnimationRemainingTicks > 0) {
                    this.skeleton.m_21573_().m_5624_(target, 0.3D);
                    this.skeleton.attackAnimationRemainingTicks--;
                }
            }
        }
    }

    /**
     * Summon spell that spawns sculk skeletons owned by the caster. It runs when the cooldown
     * reaches 80, and stopping resets the cooldown.
     */
    static class NecromancerSummonSpellGoal extends Goal {
        /**
         * Used to count sculk skeletons within 16.0 of the caster, both to decide whether to cast
         * and how many to summon.
         */
        private final TargetingConditions skeletonCountTargeting = TargetingConditions.m_148353_().m_26883_(16.0D).m_148355_().m_26893_();
        private final SculkNecromancerSkeletonEntity skeleton;

        public NecromancerSummonSpellGoal(SculkNecromancerSkeletonEntity entity) {
            this.skeleton = entity;
        }

        @Override
        public void m_8056_() {
            // The summon happens once, at goal start, through action().
            VariousWorld.LOGGER.debug("Spell started");
            action();
        }

        @Override
        public boolean m_8036_() {
            int skeletonCount = this.skeleton.m_9236_().m_45971_(SculkSkeletonEntity.class, this.skeletonCountTargeting, this.skeleton, this.skeleton.m_20191_().m_82400_(16.0)).size();
            // A random draw plus one must exceed the number of sculk skeletons already nearby.
            // Crowded surroundings therefore make the spell less likely to start.
            return this.skeleton.m_5448_() != null && this.skeleton.summonCooldown() >= 80 && this.skeleton.f_19796_.m_188503_(4) + 1 > skeletonCount;
        }

        @Override
        public void m_8041_() {
            // Stopping resets the cooldown to 0, which hands control back to the ranged goal until
            // damage raises the cooldown to 80 again.
            this.skeleton.setSummonCooldown(0);
        }

        public void action() {
            // The cast requires the goal to run on a ServerLevel.
            ServerLevel serverLevel = (ServerLevel) this.skeleton.m_9236_();
            this.skeleton.m_21573_().m_26573_();
            int skeletonCount = this.skeleton.m_9236_().m_45971_(SculkSkeletonEntity.class, this.skeletonCountTargeting, this.skeleton, this.skeleton.m_20191_().m_82400_(16.0D)).size();
            // With no skeletons nearby, the spell summons 1 + m_216332_(0, 2) of them. Otherwise
            // it summons as many as are already nearby, so 3 existing ones bring 3 more.
            if (skeletonCount == 0)
                skeletonCount += 1 + this.skeleton.f_19796_.m_216332_(0, 2);
            for (int spawnIndex = 0; spawnIndex < skeletonCount; ++spawnIndex) {
                SculkSkeletonEntity sculkSkeleton = new SculkSkeletonEntity(VWEntities.SCULK_SKELETON.get(), this.skeleton.m_9236_());
                sculkSkeleton.m_20035_(this.skeleton.m_20183_(), 0, 0);
                // Each summon is placed at the caster's block position and finalized as
                // MOB_SUMMONED. It is linked to the caster before being added, so its copy-owner
                // goal can follow the caster's target.
                sculkSkeleton.m_6518_(serverLevel, this.skeleton.m_9236_().m_6436_(this.skeleton.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                sculkSkeleton.setOwner(this.skeleton);
                this.skeleton.m_9236_().m_7967_(sculkSkeleton);
            }
        }
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21641_;
    }

    /**
     * Ignores power and picks a scythe or staff projectile at random on every call, whatever item
     * is held.
     */
    @Override
    public void m_6504_(LivingEntity target, float power) {
        if (this.m_217043_().m_188499_())
            SculkScytheEntity.shoot(this, target);
        else
            NecromancerStaffEntity.shoot(this, target);
    }

    /**
     * Returns false for every distance.
     */
    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        return false;
    }

    @Override
    public SoundEvent m_7515_() {
        return SoundEvents.f_12554_;
    }

    @Override
    public void m_7355_(BlockPos pos, BlockState blockIn) {
        this.m_5496_(SoundEvents.f_12383_, 0.15F, 1.0F);
    }

    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        return SoundEvents.f_215735_;
    }
    @Override
    public SoundEvent m_5592_() {
        return SoundEvents.f_12556_;
    }

    /**
     * The cooldown rises by 0 to 19 on every call, before the damage-type checks, so even refused
     * damage advances the summon spell. Four damage types and the "witherSkull" message id are
     * refused with false.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        this.setSummonCooldown(this.summonCooldown() + (int) (Math.random() * 20));
        if (source.m_276093_(DamageTypes.f_268671_))
            return false;
        if (source.m_276093_(DamageTypes.f_268585_))
            return false;
        if (source.m_276093_(DamageTypes.f_268722_))
            return false;
        if (source.m_276093_(DamageTypes.f_268493_))
            return false;
        if (source.m_19385_().equals("witherSkull"))
            return false;
        return super.m_6469_(source, amount);
    }

    @Override
    protected void m_6153_() {
        // Starts the death animation only if it is not already started, so later calls keep the
        // first start tick.
        if (!this.deathAnimationState.m_216984_()) {
            this.deathAnimationState.m_216977_(this.f_19797_);
        }
        super.m_6153_();
    }

    @Override
    public void onAddedToWorld() {
        super.onAddedToWorld();
        // The spawn animation and particle ring start when the entity is added to the world.
        this.spawnAnimationState.m_216977_(this.f_19797_);
        spawnFoundParticles();
    }

    private void spawnFoundParticles() {
        // One particle is emitted for each i divisible by 20, giving 18 in all, each with upward
        // speed 0.15. Math.cos and Math.sin take radians, so the horizontal directions come from
        // 0, 20, 40 and so on in radians.
        for (int i = 0; i < 360; i++) {
            if (i % 20 == 0)
                this.m_9236_().m_7106_(VWMiscRegistries.WANDERING_SPIRIT_PROJECTILE_PARTICLE.get(),
                        this.m_20185_() + 0.5, this.m_20186_() + 1.0, this.m_20189_() + 0.5, Math.cos(i) * 0.15, 0.15, Math.sin(i) * 0.15);
        }
    }

    @Override
    public void m_6667_(DamageSource source) {
        // Sets f_20919_ to -40 before the superclass runs. A Player returned by m_7639_ gets
        // SCULK_NECROMANCER_ADV, and on a coin flip two stacks with random counts are dropped.
        this.f_20919_ = -40;
        if (source.m_7639_() instanceof Player player)
            AdvancementsManager.addAdvancement(player, AdvancementsManager.SCULK_NECROMANCER_ADV);
        if (this.f_19796_.m_188499_()) {
            this.m_19983_(new ItemStack(Items.f_42500_, f_19796_.m_216332_(2, 11)));
            this.m_19983_(new ItemStack(Items.f_151042_, f_19796_.m_216332_(1, 3)));
        }
        super.m_6667_(source);
    }

    /**
     * Players passed here are added to the boss bar; m_6452_ removes them again.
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
        // Bar progress is m_21223_ divided by m_21233_, so for example 175 over 350 gives 0.5.
        this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
    }

    /**
     * Starts from Mob.m_21552_ and overrides seven attributes with this boss's values, including
     * 350 for f_22276_.
     */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.3);
        builder = builder.m_22268_(Attributes.f_22276_, 350);
        builder = builder.m_22268_(Attributes.f_22284_, 12);
        builder = builder.m_22268_(Attributes.f_22281_, 12);
        builder = builder.m_22268_(Attributes.f_22277_, 24);
        builder = builder.m_22268_(Attributes.f_22278_, 1);
        builder = builder.m_22268_(Attributes.f_22282_, 0.1);
        return builder;
    }
}
