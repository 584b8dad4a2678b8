/*
 * Defines a hostile melee mob that may carry one of two crystal items and drops what it holds when
 * it dies. The constructor rolls the item and equips it. m_7472_ adds the held item to the
 * parent's drops. m_7327_, m_7822_ and m_8107_ share a 30-step attack counter, set on an attack or
 * on event 4 and counted down each step. m_6469_ refuses four kinds of damage, and the static init
 * and createAttributes give spawn rules and base attributes.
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.ixdenia.variousworld.init.VWEntities;
import net.ixdenia.variousworld.init.VWItems;
import net.ixdenia.variousworld.init.VWSounds;

import org.jetbrains.annotations.NotNull;

/**
 * Melee mob like ZombieOfStonyMagmaEntity. It may hold one of two crystal items, rolled once per
 * instance, and drops the item it holds when it dies.
 */
public class ZombieOfVariousBiomesEntity extends Monster {
    /**
     * Set to 30 by m_7327_ and by event 4, then lowered by one per m_8107_ call down to 0; read
     * through the getter below.
     */
    private int attackAnimationRemainingTicks;
    /**
     * Null when the roll gave no item; passed to m_21468_, so the parent's equipment drop always
     * drops it. A loaded zombie holds its saved item instead.
     */
    private ItemStack itemStack;

    public ZombieOfVariousBiomesEntity(EntityType<ZombieOfVariousBiomesEntity> type,Level world) {
        super(type,world);
        f_21364_ = 4;
        // Math.random gives a value in [0, 1). A roll of 0.125 or below picks SLIME_CRYSTALIC,
        // 0.875 or above picks CRYSTALIC_STRENGTH, and anything between leaves itemStack null.
        // That is about one in eight for each item and three in four for nothing; a roll of 0.5
        // gives no item.
        float roll = (float) Math.random();
        if (roll<=0.125){
            itemStack = new ItemStack(VWItems.SLIME_CRYSTALIC.get());
        } else if (roll>=0.875) {
            itemStack = new ItemStack(VWItems.CRYSTALIC_STRENGTH.get());
        }
        // Equips only a rolled item, so in the no-item case the main hand is left as it was.
        if (itemStack != null) {
            this.m_21468_(EquipmentSlot.MAINHAND, itemStack);
        }
    }

    /**
     * The held item is dropped after the parent's drops, whatever the looting level or
     * recentlyHitIn flag, unless the parent's equipment drop already took it from the hand.
     */
    @Override
    public void m_7472_(@NotNull DamageSource source, int looting, boolean recentlyHitIn) {
        // The parent's drops come first. The check below looks at whatever is in the main hand
        // afterwards, not at the itemStack field.
        super.m_7472_(source, looting, recentlyHitIn);
        if (!this.m_21205_().m_41619_()) {
            this.m_19983_(this.m_21205_());
        }
    }

    public int getAttackAnimationRemainingTicks() {
        return attackAnimationRemainingTicks;
    }

    @Override
    public boolean m_7327_(@NotNull Entity entity) {
        if (!(entity instanceof LivingEntity)) {
            return false;
        } else {
            attackAnimationRemainingTicks = 30;
            this.m_9236_().m_7605_(this, (byte) 4);
            // This sound differs from the one played for event 4 in m_7822_, which is f_12608_,
            // the same sound m_7975_ returns.
            this.m_5496_(SoundEvents.f_12357_, 1, this.m_6100_());
            // Returns whatever CrystalWarriorEntity.hurtAndThrowTarget returns; the counter, event
            // and sound happen first regardless of that result.
            return CrystalWarriorEntity.hurtAndThrowTarget(this, (LivingEntity) entity);
        }
    }

    @Override
    public void m_8107_() {
        // Decremented before the parent step and never below 0.
        if (attackAnimationRemainingTicks > 0) {
            attackAnimationRemainingTicks--;
        }
        super.m_8107_();
    }

    @Override
    public void m_7822_(byte id) {
        // Event 4 starts the attack animation on the client
        if (id == 4) {
            // Sets the same 30 as m_7327_, so both sides count down the same span.
            attackAnimationRemainingTicks = 30;
            this.m_5496_(SoundEvents.f_12608_, 1, this.m_6100_());
        } else {
            super.m_7822_(id);
        }
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.5, false));
        // Players are targeted at priority 2, ahead of HurtByTargetGoal at 3, the reverse of
        // ZombieOfStonyMagmaEntity; here HurtByTargetGoal is also added without m_26044_.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, false,true));
        this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
        // Strolls at 0.8, slower than the 1 used by ZombieOfStonyMagmaEntity.
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 0.8));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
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
    public SoundEvent m_7975_(@NotNull DamageSource ds) {
        return SoundEvents.f_12608_;
    }
    @Override
    public SoundEvent m_5592_() {
        return SoundEvents.f_12603_;
    }
    @Override
    public boolean m_6469_(DamageSource source,float amount) {
        // Four sources are refused before the parent runs: three damage types and any source whose
        // m_19385_ is "witherSkull". Each returns false, so health is unchanged.
        if(source.m_276093_(DamageTypes.f_268722_))
            return false;
        if(source.m_276093_(DamageTypes.f_268565_))
            return false;
        if (source.m_276093_(DamageTypes.f_268493_))
            return false;
        if (source.m_19385_().equals("witherSkull"))
            return false;
        return super.m_6469_(source,amount);
    }

    public static void init() {
        // Same placement and predicate as ZombieOfStonyMagmaEntity.init, here for the
        // ZOMBIE_OF_VARIOUS_BIOMES entry, which must be able to supply its type when this runs.
        SpawnPlacements.m_21754_(VWEntities.ZOMBIE_OF_VARIOUS_BIOMES.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL) && Monster.m_219009_(world, pos, random)
                        && Mob.m_217057_(entityType, world, reason, pos, random));
    }

    /**
     * Compared with ZombieOfStonyMagmaEntity, this uses lower values for f_22279_ (0.2), f_22276_
     * (22) and f_22281_ (3), and a higher one for f_22284_ (2.5).
     */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.2);
        builder = builder.m_22268_(Attributes.f_22276_, 22);
        builder = builder.m_22268_(Attributes.f_22284_, 2.5);
        builder = builder.m_22268_(Attributes.f_22281_, 3);
        builder = builder.m_22268_(Attributes.f_22277_, 24);
        builder = builder.m_22268_(Attributes.f_22282_, 0.1);
        return builder;
    }
}
