/*
 * Defines a hostile mob with both a melee attack and a projectile attack, and exposes
 * AnimationState fields for spawning, walking, melee and the ranged ability. Target selection
 * looks up players one way; for other classes, the nearest living entity is taken only if it is
 * moving and is not another spirit. The ranged goal counts ticks while the target sits inside a
 * distance band and m_142582_ holds, fires at 30, and sets spiritShot. spiritShot keeps the goal
 * from starting again until a coin flip in melee m_7327_ clears it. Each melee hit broadcasts byte
 * 4, which m_7822_ turns into the attack animation. Natural spawns are refused on peaceful
 * difficulty.
 */
package net.ixdenia.variousworld.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FollowMobGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.ixdenia.variousworld.entity.technical.WanderingSpiritProjectileEntity;
import net.ixdenia.variousworld.init.VWEntities;
import net.ixdenia.variousworld.procedures.EventManager;

import org.jetbrains.annotations.NotNull;

public class WanderingSpiritOfSculksEntity extends Monster implements RangedAttackMob {
    /**
     * Each state is driven from the tick counter f_19797_: spawn when added to the world, walk on
     * client ticks, attack on melee, and abilityAttack on ranged shots.
     */
    public final AnimationState spawn = new AnimationState();
    public final AnimationState walk = new AnimationState();
    public final AnimationState attack = new AnimationState();
    public final AnimationState abilityAttack = new AnimationState();
    /**
     * Each spirit's own flag. It is set when this spirit fires and cleared only by the coin flip
     * in its m_7327_.
     */
    public boolean spiritShot = false;
    /**
     * m_6504_ sets it from bounds 20 and 40. The ability goal's start and stop reset it to 0, and
     * so does each shot, right after m_6504_ returns.
     */
    private int rangedAttackAnimationRemainingTicks;

    public WanderingSpiritOfSculksEntity(EntityType<WanderingSpiritOfSculksEntity> type, Level world) {
        super(type, world);
        this.f_21364_ = 3;
        this.m_274367_(1.5f);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.5, false) {
            @Override
            protected void m_6739_(LivingEntity _enemy, double distance) {
                double reach = this.m_6639_(_enemy);
                // The attack animation starts only when the target is within reach, and before
                // super runs the swing.
                if (distance <= reach && this.f_25540_ instanceof WanderingSpiritOfSculksEntity _entity)
                    _entity.attack.m_216977_(_entity.f_19797_);
                super.m_6739_(_enemy, distance);
            }
        });
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, LivingEntity.class, false, true) {
            @Override
            protected void m_26073_() {
                // Players go through the level's dedicated player lookup. Any other class is
                // searched within the box from m_7255_(m_7623_()).
                if (this.f_26048_.equals(Player.class) || this.f_26048_.equals(ServerPlayer.class)) {
                    this.f_26050_ = this.f_26135_.m_9236_().m_45949_(this.f_26051_, this.f_26135_, this.f_26135_.m_20185_(), this.f_26135_.m_20188_(), this.f_26135_.m_20189_());
                } else {
                    // The nearest entity in the box becomes f_26050_ only if m_165925_ of its
                    // m_20184_ exceeds 1.0E-6 and it is not a spirit of this type; otherwise
                    // f_26050_ keeps its previous value.
                    LivingEntity _entity = this.f_26135_.m_9236_().m_45982_(this.f_26135_.m_9236_().m_6443_(this.f_26048_, this.m_7255_(this.m_7623_()), _x -> true), this.f_26051_, this.f_26135_, this.f_26135_.m_20185_(), this.f_26135_.m_20188_(), this.f_26135_.m_20189_());
                    if (_entity != null && _entity.m_20184_().m_165925_() > 1.0E-6 && !(_entity instanceof WanderingSpiritOfSculksEntity))
                        this.f_26050_ = _entity;
                }
            }
        });
        this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(4, new FollowMobGoal(this, 1.2f, 8.0f, 4.0f));
        this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 0.8));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        // WanderingSpiritAbility sets no flags in its constructor, so its low priority does not
        // stop it from running next to the movement goals.
        this.f_21345_.m_25352_(7, new WanderingSpiritAbility(this));
    }

    @Override
    public void onAddedToWorld() {
        super.onAddedToWorld();
        spawn.m_216977_(f_19797_);
    }

    private void setupAnimationStates() {
        // Decided anew on every client tick, so walk stops on the first tick
        // EventManager.isMovingOnLand reports false.
        if (EventManager.isMovingOnLand(this)) {
            walk.m_216982_(f_19797_);
        } else walk.m_216973_();
    }

    @Override
    public void m_8119_() {
        // Animation states are updated only when m_5776_ is true, and before super's tick runs.
        if (this.m_9236_().m_5776_())
            setupAnimationStates();
        super.m_8119_();
    }

    @Override
    public void m_7355_(BlockPos pos, BlockState state) {
        this.m_5496_(SoundEvents.f_215739_, 0.15f, 1);
    }

    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        return SoundEvents.f_215737_;
    }

    @Override
    public SoundEvent m_5592_() {
        return SoundEvents.f_144214_;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Any source matching one of these five types is ignored without reaching super; all other
        // damage goes through normally.
        if (source.m_276093_(DamageTypes.f_268722_))
            return false;
        if (source.m_276093_(DamageTypes.f_268565_))
            return false;
        if (source.m_276093_(DamageTypes.f_268526_))
            return false;
        if (source.m_276093_(DamageTypes.f_268493_))
            return false;
        if (source.m_276093_(DamageTypes.f_268641_))
            return false;
        return super.m_6469_(source, amount);
    }

    public static void init() {
        SpawnPlacements.m_21754_(VWEntities.WANDERING_SPIRIT_SUMMONED_OF_SCULKS.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                WanderingSpiritOfSculksEntity::checkSpiritConditions);
    }

    public static boolean checkSpiritConditions(EntityType<? extends WanderingSpiritOfSculksEntity> type, ServerLevelAccessor accessor, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // && short-circuits, so m_217057_ is never evaluated on PEACEFUL.
        return accessor.m_46791_() != Difficulty.PEACEFUL && m_217057_(type, accessor, spawnType, pos, random);
    }

    static class WanderingSpiritAbility extends Goal {
        private final WanderingSpiritOfSculksEntity spirit;
        /**
         * Counts ticks toward a shot and fires at exactly 30, then returns to 0. Stop sets it to
         * -1 and start leaves it alone, so the run after a stop needs 31 increments before firing.
         */
        private int attackTime = 0;
        /**
         * Computed once per goal instance and passed to m_6504_ on every shot.
         */
        float shootPower = Mth.m_14036_(0.1f, 0.1f, 1f);

        public WanderingSpiritAbility(WanderingSpiritOfSculksEntity entity) {
            this.spirit = entity;
        }

        public boolean m_8036_() {
            // Cannot start while this spirit's spiritShot is true.
            return this.spirit.m_5448_() != null && this.spirit.spiritShot == false;
        }

        public void m_8056_() {
            this.spirit.rangedAttackAnimationRemainingTicks = 0;
        }

        public void m_8041_() {
            this.spirit.rangedAttackAnimationRemainingTicks = 0;
            this.attackTime = -1;
        }

        public boolean m_183429_() {
            return true;
        }

        public void m_8037_() {
            LivingEntity target = this.spirit.m_5448_();
            if (target != null) {
                double distanceSqr = target.m_20280_(this.spirit);
                // distanceSqr must lie strictly between 16 and 4096 (64*64) with m_142582_ true.
                // Outside that band attackTime keeps its value instead of resetting.
                if (distanceSqr < 64 * 64 && distanceSqr > 16 && this.spirit.m_142582_(target)) {
                    // Trace inside the band: 30 ticks raise attackTime from 0 to 30, stopping
                    // navigation each time. The next tick fires, sets spiritShot, starts
                    // abilityAttack, calls m_5624_ toward the target at 0.3, and zeroes
                    // attackTime.
                    if (attackTime == 30) {
                        this.spirit.spiritShot = true;
                        this.spirit.m_6504_(target, this.shootPower);
                        spirit.abilityAttack.m_216977_(spirit.f_19797_);
                        this.spirit.m_21573_().m_5624_(target, 0.3);
                        this.spirit.rangedAttackAnimationRemainingTicks = 0;
                        this.attackTime = 0;
                    } else if (this.attackTime < 30) {
                        this.attackTime++;
                        this.spirit.m_21573_().m_26573_();
                    }
                }
            }
        }

    }

    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.3);
        builder = builder.m_22268_(Attributes.f_22276_, 100);
        builder = builder.m_22268_(Attributes.f_22284_, 1.);
        builder = builder.m_22268_(Attributes.f_22281_, 10);
        builder = builder.m_22268_(Attributes.f_22277_, 24);
        builder = builder.m_22268_(Attributes.f_22278_, 1);
        builder = builder.m_22268_(Attributes.f_22282_, 3);
        return builder;
    }

    static boolean hurtAndTarget(LivingEntity spirit, LivingEntity target) {
        // Damage equals the spirit's current f_22281_ value. m_19970_ runs only when m_6469_
        // reports the hit landed, and that same boolean goes back to m_7327_.
        float damage = (float) spirit.m_21133_(Attributes.f_22281_);
        boolean hurt = target.m_6469_(spirit.m_269291_().m_269333_(spirit), damage);
        if (hurt)
            spirit.m_19970_(spirit, target);
        return hurt;
    }

    @Override
    public void m_7822_(byte handleByte) {
        // Byte 4 plays the attack animation locally unless the target is more than 2 above this
        // spirit. Other bytes always go to super.
        if (handleByte != 4 || (this.m_5448_() != null && this.m_5448_().m_20186_() > this.m_20186_() + 2))
            super.m_7822_(handleByte);
        else attack.m_216977_(f_19797_);
    }

    @Override
    public boolean m_7327_(Entity entity) {
        // Coin flip runs before the LivingEntity check, so even a rejected target can clear the
        // flag.
        if (f_19796_.m_188499_() == true)
            spiritShot = false;
        // Entities that are not LivingEntity get no event, no sound and no damage, though the coin
        // flip above has already run.
        if (!(entity instanceof LivingEntity))
            return false;
        // Byte 4 is the value m_7822_ answers with the attack animation.
        this.m_9236_().m_7605_(this, (byte) 4);
        this.m_5496_(SoundEvents.f_215778_, 0.75f, this.m_6100_());
        return hurtAndTarget(this, (LivingEntity) entity);
    }

    @Override
    public void m_6504_(@NotNull LivingEntity livingEntity, float pullProgress) {
        // The duration comes from RandomSource.m_216327_() rather than the entity's f_19796_, with
        // bounds 20 and 40.
        this.rangedAttackAnimationRemainingTicks = RandomSource.m_216327_().m_216339_(20, 40);
        abilityAttack.m_216982_(f_19797_);
        // WanderingSpiritProjectileEntity.shoot creates and launches the projectile from this
        // spirit toward livingEntity.
        WanderingSpiritProjectileEntity.shoot(this, livingEntity);
    }
}
