/*
 * Defines a witch variant that keeps the parent's behaviour, adds melee, golem avoidance, roaming
 * and looking goals, and replaces how it throws potions. The constructor picks a texture number
 * once. m_8099_ layers extra goals over the ones the parent registers. m_6504_ chooses a potion
 * through an ordered chain of checks on the target and launches it. m_6469_ filters damage before
 * the parent sees it, and the static m_34155_ supplies base attribute values.
 */
package net.ixdenia.variousworld.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class ZanyVilerWitchEntity extends Witch {
    /**
     * Chosen once per instance in the constructor from the entity's random source with bounds 0
     * and 2, and never changed by this class; it is public so other code can read it.
     */
    public int texture;

    public ZanyVilerWitchEntity(EntityType<ZanyVilerWitchEntity> type,Level world) {
        super(type,world);
        // The zombies in this package set this same field to 5 and 4; here it is 0.
        f_21364_ = 0;
        m_21530_();
        this.texture = this.m_217043_().m_216332_(0, 2);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // After the inherited ranged attack at 2, so potions come first.
        this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.5, false));
        // Flees iron golems closer than 6 blocks, moving at speed 1 or 1.2 depending on how close
        // the golem is.
        this.f_21345_.m_25352_(2, new AvoidEntityGoal(this,IronGolem.class,6F, 1,1.2));
        this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1));
        // Unlike the other goals here, this one goes into f_21346_, the same set the zombies use
        // for their target-finding goals.
        this.f_21346_.m_25352_(4, (new HurtByTargetGoal(this)).m_26044_());
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(6, new FloatGoal(this));
    }

    @Override
    public void m_6504_(LivingEntity entity, float velocity) {
        // When m_34161_ is true, nothing is thrown and no sound is played.
        if (this.m_34161_())
            return;
        Vec3 targetMovement = entity.m_20184_();
        // Horizontal aim adds one step of the target's current motion to its position: a target at
        // x 10 moving 0.2 per step, seen from a witch at x 0, gives dx 10.2. The vertical part
        // ignores motion.
        double dx = entity.m_20185_() + targetMovement.f_82479_ - this.m_20185_();
        double dy = entity.m_20188_() - 1.1F - this.m_20186_();
        double dz = entity.m_20189_() + targetMovement.f_82481_ - this.m_20189_();
        double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
        // Fallback used when none of the branches below matches.
        Potion potion = Potions.f_43582_;
        // Raiders are checked first, so distance and effects never matter for them: 4 health or
        // less gets one potion, more gets another, and the witch then clears its own target.
        if (entity instanceof Raider) {
            if (entity.m_21223_() <= 4.0F) potion = Potions.f_43623_;
            else potion = Potions.f_43587_;
            this.m_6710_(null);
        }
        else if (horizontalDistance >= 8.0 && !entity.m_21023_(MobEffects.f_19597_)) potion = Potions.f_43615_;
        else if (entity.m_21223_() >= 8.0F && !entity.m_21023_(MobEffects.f_19614_)) potion = Potions.f_43584_;
        else if (horizontalDistance <= 3.0 && !entity.m_21023_(MobEffects.f_19613_) && this.f_19796_.m_188501_() < 0.25F) potion = Potions.f_43593_;
        // The projectile is created with the witch as its owner, then given its potion, rotation
        // and aim before it is added to the level.
        ThrownPotion thrownPotion = new ThrownPotion(this.m_9236_(), this);
        thrownPotion.m_37446_(PotionUtils.m_43549_(new ItemStack(Items.f_42739_), potion));
        // Subtracting -20 adds 20 to the value read through m_146909_.
        thrownPotion.m_146926_(thrownPotion.m_146909_() - -20.0F);
        // Upward aim grows with distance: a target 10 blocks away horizontally adds 10 * 0.2 = 2.0
        // to dy. Speed is fixed at 0.75 and spread at 8.0, whatever velocity is passed in.
        thrownPotion.m_6686_(dx, dy + horizontalDistance * 0.2, dz, 0.75F, 8.0F);
        if (!this.m_20067_())
            this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_12553_, this.m_5720_(), 1.0F, 0.8F + this.f_19796_.m_188501_() * 0.4F);
        // Added last so the projectile enters the level with its potion and motion already set.
        this.m_9236_().m_7967_(thrownPotion);
    }
    @Override
    public MobType m_6336_() {
        return MobType.f_21643_;
    }
    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        return false;
    }
    @Override
    public SoundEvent m_7515_() {
        return SoundEvents.f_12548_;
    }
    @Override
    public void m_7355_(BlockPos pos, BlockState blockIn) {
        this.m_5496_(SoundEvents.f_144210_, 0.15f, 1);
    }
    @Override
    public SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_12552_;
    }
    @Override
    public SoundEvent m_5592_() {
        return SoundEvents.f_12550_;
    }
    @Override
    public boolean m_6469_(DamageSource source,float amount) {
        // Potions and lingering clouds never hurt the witch
        if ((source.m_7640_() instanceof ThrownPotion) || (source.m_7640_() instanceof AreaEffectCloud))
            return false;
        // A second refusal, by damage type f_268585_; both refusals return before the parent runs,
        // so no health is lost.
        if (source.m_276093_(DamageTypes.f_268585_))
            return false;
        return super.m_6469_(source,amount);
    }
    /**
     * ZombieOfStonyMagmaEntity builds on the same Mob.m_21552_ base with the same values, except
     * 25 for f_22276_ and one extra attribute.
     */
    public static AttributeSupplier.Builder m_34155_() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.3);
        builder = builder.m_22268_(Attributes.f_22276_, 30);
        builder = builder.m_22268_(Attributes.f_22284_, 2);
        builder = builder.m_22268_(Attributes.f_22281_, 5);
        builder = builder.m_22268_(Attributes.f_22277_, 24);
        return builder;
    }
}
