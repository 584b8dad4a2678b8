/*
 * Defines a hostile skeleton-like monster that spawns wearing three darknium armour pieces, hunts
 * players and sculk skeletons, and drops a raw darknium ingot on death. Its melee hit goes through
 * CrystalWarriorEntity.hurtAndThrowTarget, so the damage and throw maths live in that class and
 * depend on this mob's attributes. A 30-tick attack counter is set on the server when it attacks
 * and on the client through entity event 4, and both sides count it down in the per-tick step. It
 * ignores potion and cloud damage, plus a few specific damage kinds.
 */
package net.ixdenia.variousworld.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.ixdenia.variousworld.init.VariousWorldModEntities;
import net.ixdenia.variousworld.init.VariousWorldModItems;

public class ArmoredskeletonEntity extends Monster {
    /**
     * Ticks left in the attack animation: 30 on each hit, decremented per tick, never below 0.
     */
    private int attackAnimationRemainingTicks;
    public int texture;

    public ArmoredskeletonEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(VariousWorldModEntities.ARMOREDSKELETON.get(), world);
    }

    public ArmoredskeletonEntity(EntityType<ArmoredskeletonEntity> type, Level world) {
        super(type, world);
        this.f_21364_ = 5;
        this.m_21557_(false);
        // Math.random() is in [0,1), so rounding gives 0 below 0.5 and 1 from 0.5 on, an even
        // split between two values.
        this.texture = (int) Math.round(Math.random());
        // Only chest, legs and feet are filled; head and hands stay empty.
        this.m_8061_(EquipmentSlot.CHEST, new ItemStack(VariousWorldModItems.DARKNIUM_ARMOR_CHESTPLATE.get()));
        this.m_8061_(EquipmentSlot.LEGS, new ItemStack(VariousWorldModItems.DARKNIUM_ARMOR_LEGGINGS.get()));
        this.m_8061_(EquipmentSlot.FEET, new ItemStack(VariousWorldModItems.DARKNIUM_ARMOR_BOOTS.get()));
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, (double) 1.5, false) {
            // Reach is the squared own width plus the target's width plus 1. With both widths 0.6
            // that is 0.36 + 0.6 + 1.0 = 1.96.
            protected double m_6639_(LivingEntity entity) {
                return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_() + 1.0;
            }
        });
        // Targets whoever hurt it; the chained call passes an empty class list, so no class is
        // left out.
        this.f_21346_.m_25352_(2, (new HurtByTargetGoal(this, new Class[0])).m_26044_(new Class[0]));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Player.class, false, true));
        // Besides players it also attacks SculkSkeletonEntity, with lower priority than players.
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, SculkSkeletonEntity.class, false, true));
        this.f_21345_.m_25352_(5, new RandomStrollGoal(this, (double) 1.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
    }

    public MobType m_6336_() {
        return MobType.f_21641_;
    }

    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
        super.m_7472_(source, looting, recentlyHitIn);
        this.m_19983_(new ItemStack(VariousWorldModItems.RAW_DARKNIUM_INGOT.get()));
    }

    public SoundEvent m_7515_() {
        return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.skeleton.ambient"));
    }

    public void m_7355_(BlockPos pos, BlockState blockIn) {
        // Step sound plays quietly at volume 0.15 and normal pitch.
        this.m_5496_(SoundEvents.f_12383_, 0.15F, 1.0F);
    }

    public SoundEvent m_7975_(DamageSource ds) {
        return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.skeleton.hurt"));
    }

    public SoundEvent m_5592_() {
        return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
    }

    public int getAttackAnimationRemainingTicks() {
        return this.attackAnimationRemainingTicks;
    }

    @Override
    public boolean m_7327_(Entity target) {
        if (!(target instanceof LivingEntity)) {
            return false;
        } else {
            this.attackAnimationRemainingTicks = 30;
            this.m_9236_().m_7605_(this, (byte) 4);
            this.m_5496_(SoundEvents.f_11865_, 1.0F, this.m_6100_());
            return CrystalWarriorEntity.hurtAndThrowTarget(this, (LivingEntity) target);
        }
    }

    @Override
    public void m_8107_() {
        // Counting down before super keeps the counter at 0 when idle; with the check removed it
        // would go negative.
        if (this.attackAnimationRemainingTicks > 0) {
            --this.attackAnimationRemainingTicks;
        }
        super.m_8107_();
    }

    @Override
    public void m_7822_(byte eventId) {
        // The client receives event 4 from the attack method and restarts its own 30-tick counter
        // to match the server.
        if (eventId == 4) {
            this.attackAnimationRemainingTicks = 30;
        } else {
            super.m_7822_(eventId);
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        boolean False = false;
        // Damage whose direct source is a thrown potion or an area effect cloud is refused
        // outright, as are two damage types and any source with message id "witherSkull"; refusals
        // return false so no damage applies.
        if (!(source.m_7640_() instanceof ThrownPotion) && !(source.m_7640_() instanceof AreaEffectCloud)) {
            if (source.m_276093_(DamageTypes.f_268722_))
                return False;
            if (source.m_276093_(DamageTypes.f_268493_))
                return False;
            if (source.m_19385_().equals("witherSkull"))
                return False;
            return super.m_6469_(source, amount);
        } else
            return False;
    }

    public static void init() {
        // Ground spawns use the motion-blocking-without-leaves heightmap and need a non-peaceful
        // world plus both the monster and the generic mob spawn checks to pass.
        SpawnPlacements.m_21754_(VariousWorldModEntities.ARMOREDSKELETON.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random)));
        // Adds this mob to dungeon spawners with a weight of 180.
        DungeonHooks.addDungeonMob(VariousWorldModEntities.ARMOREDSKELETON.get(), 180);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Movement speed 0.3, 32 health, 4 armour, 5 attack damage (read by hurtAndThrowTarget),
        // 24 follow range and knockback resistance 1, which cuts the shared throw value by a full
        // point.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.3);
        builder = builder.m_22268_(Attributes.f_22276_, 32);
        builder = builder.m_22268_(Attributes.f_22284_, 4);
        builder = builder.m_22268_(Attributes.f_22281_, 5);
        builder = builder.m_22268_(Attributes.f_22277_, 24);
        builder = builder.m_22268_(Attributes.f_22278_, 1);
        return builder;
    }
}
