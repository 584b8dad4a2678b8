/*
 * Defines a hostile melee mob that hunts players and whoever hurts it, handing each hit to
 * CrystalWarriorEntity.hurtAndThrowTarget. It keeps a 30-step attack animation counter. m_7327_
 * sets the counter and sends event 4 through m_7605_; m_7822_ handles that event by setting the
 * same counter and playing the same sound. m_8107_ counts the counter down each step, and
 * getAttackAnimationRemainingTicks exposes it. m_6469_ drops some damage before the parent sees
 * it, while the static init and createAttributes supply spawn rules and base attributes.
 */
package net.ixdenia.variousworld.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FollowMobGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.ixdenia.variousworld.init.VWEntities;
import net.ixdenia.variousworld.init.VWSounds;

public class ZombieOfStonyMagmaEntity extends Monster {
    /**
     * Starts at 30 on each attack or event 4 and drops by one per m_8107_ call until it reaches 0,
     * so it stays 0 while idle.
     */
    private int attackAnimationRemainingTicks;

    public ZombieOfStonyMagmaEntity(EntityType<ZombieOfStonyMagmaEntity> type,Level world) {
        super(type,world);
        f_21364_ = 5;
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // A lower number means higher priority: melee comes before strolling (4), following other
        // mobs (5) and looking around (6).
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.5, false));
        this.f_21346_.m_25352_(2, (new HurtByTargetGoal(this)).m_26044_());
        // Player targeting sits below HurtByTargetGoal, so retaliation is preferred;
        // ZombieOfVariousBiomesEntity uses the reverse order.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, false,true));
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1));
        this.f_21345_.m_25352_(5, new FollowMobGoal(this, 1, 16, 4));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
    }

    public int getAttackAnimationRemainingTicks() {
        return attackAnimationRemainingTicks;
    }

    @Override
    public boolean m_7327_(Entity entity) {
        // Anything that is not a LivingEntity is refused with no animation, event or sound.
        if (!(entity instanceof LivingEntity)) {
            return false;
        } else {
            attackAnimationRemainingTicks = 30;
            this.m_9236_().m_7605_(this, (byte) 4);
            this.m_5496_(SoundEvents.f_11865_, 1, this.m_6100_());
            // The hit result is whatever hurtAndThrowTarget returns; the counter, event and sound
            // are set even when it returns false.
            return CrystalWarriorEntity.hurtAndThrowTarget(this, (LivingEntity) entity);
        }
    }

    @Override
    public void m_8107_() {
        // Counts down before the parent step: a value of 30 reaches 0 after 30 calls and then
        // stays there.
        if (attackAnimationRemainingTicks > 0) {
            attackAnimationRemainingTicks--;
        }
        super.m_8107_();
    }

    @Override
    public void m_7822_(byte id) {
        // Event 4 starts the attack animation on the client
        if (id == 4) {
            // Mirrors the values set in m_7327_, so the side that receives event 4 runs the same
            // 30-step countdown and plays the same sound.
            attackAnimationRemainingTicks = 30;
            this.m_5496_(SoundEvents.f_11865_, 1, this.m_6100_());
        } else {
            super.m_7822_(id);
        }
    }
    @Override
    public MobType m_6336_() {
        return MobType.f_21641_;
    }
    @Override
    public SoundEvent m_7515_() {
        return VWSounds.ENTITY_VARIOUS_ZOMBIE_AMBIENT;
    }
    @Override
    public void m_7355_(BlockPos pos, BlockState blockIn) {
        this.m_5496_(SoundEvents.f_12614_, 0.15f, 1);
    }
    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        return SoundEvents.f_11729_;
    }
    @Override
    public SoundEvent m_5592_() {
        return SoundEvents.f_12032_;
    }
    @Override
    public boolean m_6469_(DamageSource source,float amount) {
        // Damage of type f_268752_, and sources whose m_19385_ is "witherSkull", return false
        // before the parent runs, so they never lower health.
        if(source.m_276093_(DamageTypes.f_268752_))
            return false;
        if (source.m_19385_().equals("witherSkull"))
            return false;
        return super.m_6469_(source,amount);
    }

    public static void init() {
        // Reads the type through VWEntities.ZOMBIE_OF_STONY_MAGMA.get(), so this must run only
        // once that entry can supply it.
        SpawnPlacements.m_21754_(VWEntities.ZOMBIE_OF_STONY_MAGMA.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL) && Monster.m_219009_(world, pos, random)
                        && Mob.m_217057_(entityType, world, reason, pos, random));
    }

    /**
     * Same base values as ZanyVilerWitchEntity, except 25 for f_22276_, plus 0.1 for f_22282_.
     */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.3D);
        builder = builder.m_22268_(Attributes.f_22276_, 25);
        builder = builder.m_22268_(Attributes.f_22284_, 2);
        builder = builder.m_22268_(Attributes.f_22281_, 5);
        builder = builder.m_22268_(Attributes.f_22277_, 24);
        builder = builder.m_22268_(Attributes.f_22282_, 0.1);
        return builder;
    }
}
