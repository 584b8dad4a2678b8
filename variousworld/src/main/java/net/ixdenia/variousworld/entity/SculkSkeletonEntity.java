/*
 * Defines the sculk skeletons that the necromancer summons, each fitted at construction with four
 * sculk armor pieces. The summon code calls setOwner, and the last target goal copies the owner's
 * current target, so summons join their caster's fight. Damage from the necromancer itself and
 * from its scythe and staff projectiles is refused, as are five damage types. m_7307_ answers true
 * for the necromancer. A static init registers ground spawn placement with a predicate that
 * rejects peaceful difficulty.
 */
package net.ixdenia.variousworld.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.ixdenia.variousworld.entity.technical.SculkScytheEntity;
import net.ixdenia.variousworld.init.VWEntities;
import net.ixdenia.variousworld.init.VWItems;

public class SculkSkeletonEntity extends AbstractSkeleton {
    /**
     * Null until setOwner is called, and while it is null the copy-owner goal cannot start.
     */
    @Nullable
    private Mob owner;
    public void setOwner(Mob mob){
        this.owner=mob;
    }
    public SculkSkeletonEntity(EntityType<SculkSkeletonEntity> type, Level world) {
        super(type, world);
        f_21364_ = 8;
        // Armor is set in the constructor, so every instance starts with the full sculk set
        // whatever m_213945_ later does to the main hand.
        this.m_8061_(EquipmentSlot.HEAD, new ItemStack(VWItems.SCULK_ARMOR_HELMET.get()));
        this.m_8061_(EquipmentSlot.CHEST, new ItemStack(VWItems.SCULK_ARMOR_CHESTPLATE.get()));
        this.m_8061_(EquipmentSlot.LEGS, new ItemStack(VWItems.SCULK_ARMOR_LEGGINGS.get()));
        this.m_8061_(EquipmentSlot.FEET, new ItemStack(VWItems.SCULK_ARMOR_BOOTS.get()));
    }
    @Override
    public void m_213945_(RandomSource random, DifficultyInstance instance) {
        super.m_213945_(random, instance);
        ItemStack sword = new ItemStack(VWItems.DARKNIUM_SWORD.get());
        // Math.round of Math.random() gives 0 or 1, so the sword gets CustomModelData 1 when the
        // random value is at least 0.5, about half the time.
        if (0.5 <= Math.round(Math.random())) {
            sword.m_41784_().m_128347_("CustomModelData", 1);
        }
        // A random float above 0.875 equips the vanilla item instead of the prepared sword.
        this.m_8061_(EquipmentSlot.MAINHAND, random.m_188501_() > 0.875 ? new ItemStack(Items.f_42411_) :
                sword);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, ArmoredSkeletonEntity.class, false, false));
        this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
        // Copying the owner's target is the last target goal, after retaliation and the two
        // nearest-target goals.
        this.f_21346_.m_25352_(7, new SculkSkeletonCopyOwnerTarget(this));
    }

    /**
     * An inner, non-static class, so it reads the enclosing skeleton's owner field directly.
     */
    class SculkSkeletonCopyOwnerTarget extends TargetGoal {
        private final TargetingConditions copyOwnerTargeting = TargetingConditions.m_148353_().m_148355_().m_26893_();

        public SculkSkeletonCopyOwnerTarget(PathfinderMob mob) {
            super(mob, false);
        }
        @Override
        public boolean m_8036_() {
            // Starts only when the owner exists, has a target, and that target passes m_26150_
            // with copyOwnerTargeting.
            return owner != null && owner.m_5448_() != null
                    && this.m_26150_(owner.m_5448_(), copyOwnerTargeting);
        }

        @Override
        public void m_8056_() {
            // Sets the owner's target on this skeleton before the base start logic runs.
            SculkSkeletonEntity.this.m_6710_(owner.m_5448_());
            super.m_8056_();
        }
    }
    /**
     * Returns true for any SculkNecromancerSkeletonEntity and false for everything else, with no
     * superclass call.
     */
    @Override
    public boolean m_7307_(Entity entity) {
        return entity instanceof SculkNecromancerSkeletonEntity;
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21641_;
    }
    @Override
    public SoundEvent m_7515_() {
        return SoundEvents.f_12559_;
    }
    @Override
    public void m_7355_(BlockPos pos, BlockState blockIn) {
        this.m_5496_(SoundEvents.f_215736_, 0.15F, 1.0F);
    }
    @Override
    protected SoundEvent m_7878_() {
        return SoundEvents.f_11744_;
    }
    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        return SoundEvents.f_215753_;
    }
    @Override
    public SoundEvent m_5592_() {
        return SoundEvents.f_215752_;
    }

    /**
     * Hits whose m_7639_ is a SculkScytheEntity, a NecromancerStaffEntity or the necromancer
     * itself are refused, so the caster's shots and melee cannot harm its summons. Five damage
     * types are also refused with false.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (source.m_7639_() instanceof SculkScytheEntity || source.m_7639_() instanceof NecromancerStaffEntity)
            return false;
        if (source.m_7639_() instanceof SculkNecromancerSkeletonEntity)
            return false;
        if (source.m_276093_(DamageTypes.f_268631_))
            return false;
        if (source.m_276093_(DamageTypes.f_268585_))
            return false;
        if (source.m_276093_(DamageTypes.f_268565_))
            return false;
        if (source.m_276093_(DamageTypes.f_268493_))
            return false;
        if (source.m_276093_(DamageTypes.f_268641_))
            return false;
        return super.m_6469_(source, amount);
    }

    public static void init() {
        // All three checks must pass: a difficulty other than PEACEFUL, Monster.m_219009_ and
        // Mob.m_217057_.
        SpawnPlacements.m_21754_(VWEntities.SCULK_SKELETON.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,(entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random)));
    }

    /**
     * Starts from Mob.m_21552_, overrides seven attribute values, and adds f_22287_ through
     * m_22266_ without a value.
     */
    public static AttributeSupplier.Builder m_32166_() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.2);
        builder = builder.m_22268_(Attributes.f_22276_, 20);
        builder = builder.m_22268_(Attributes.f_22284_, 4);
        builder = builder.m_22268_(Attributes.f_22281_, 8);
        builder = builder.m_22268_(Attributes.f_22277_, 24);
        builder = builder.m_22268_(Attributes.f_22278_, 0.5);
        builder = builder.m_22268_(Attributes.f_22282_, 0.3);
        builder = builder.m_22266_(Attributes.f_22287_);
        return builder;
    }
}
