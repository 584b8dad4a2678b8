/*
 * Defines a 400-health boss golem that chases players, breaks three vanilla block types and rose
 * quartz near it, and throws what it hits. hurtAndThrowTarget and throwTarget are static
 * package-level helpers that ArmoredskeletonEntity also calls; they read the attacker's and
 * target's attributes and push the target away after a hit lands. Attacks broadcast event 4 so
 * clients start the attack animation, and the client tick drives the walk animation from ground
 * movement. A server boss bar follows its health and the players who can see it. Each damage
 * attempt and its death also run outside procedures.
 */
package net.ixdenia.variousworld.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RemoveBlockGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.ixdenia.variousworld.init.VariousWorldModBlocks;
import net.ixdenia.variousworld.init.VariousWorldModEntities;
import net.ixdenia.variousworld.init.VariousWorldModItems;
import net.ixdenia.variousworld.procedures.CrystalWarriorEntityDiesProcedure;
import net.ixdenia.variousworld.procedures.CrystalWarriorEntityIsHurtProcedure;

public class CrystalWarriorEntity extends IronGolem {
    /**
     * Started from entity event 4 with the current tick count; read by client-side animation code.
     */
    public AnimationState attackAnimationState = new AnimationState();
    /**
     * Started or stopped each client tick depending on isMovingOnLand.
     */
    public final AnimationState walkAnimationState = new AnimationState();
    /**
     * Purple boss bar with 10 notches; players are added and removed as they start and stop seeing
     * the entity.
     */
    private final ServerBossEvent bossInfo = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.NOTCHED_10);

    public CrystalWarriorEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(VariousWorldModEntities.CRYSTAL_WARRIOR.get(), world);
    }

    /**
     * Damage equals the attacker's attack damage attribute. Enchantment effects and the throw only
     * follow when the hit lands, and the throw is skipped for baby attackers. The return value
     * tells the caller whether damage was dealt.
     */
    static boolean hurtAndThrowTarget(LivingEntity attacker, LivingEntity target) {
        float f = (float) attacker.m_21133_(Attributes.f_22281_);
        boolean flag = target.m_6469_(attacker.m_269291_().m_269333_(attacker), f);
        if (flag) {
            attacker.m_19970_(attacker, target);
            if (!attacker.m_6162_()) {
                throwTarget(attacker, target);
            }
        }
        return flag;
    }

    private boolean isMovingOnLand() {
        // Needs ground contact and a squared horizontal speed above 1.0E-6, so tiny drift does not
        // count as walking.
        return this.m_20096_() && this.m_20184_().m_165925_() > 1.0E-6;
    }

    @Override
    public void m_8119_() {
        // Animation state is only touched on the client, where the animations are drawn.
        if (this.m_9236_().m_5776_()) {
            if (this.isMovingOnLand()) {
                this.walkAnimationState.m_216982_(this.f_19797_);
            } else {
                this.walkAnimationState.m_216973_();
            }
        }
        super.m_8119_();
    }

    public boolean m_7327_(Entity target) {
        if (!(target instanceof LivingEntity)) {
            return false;
        } else {
            // Unlike the skeleton, no counter is kept here; the animation state starts when event
            // 4 arrives.
            this.m_9236_().m_7605_(this, (byte) 4);
            this.m_5496_(SoundEvents.f_12057_, 1.0F, this.m_6100_());
            return hurtAndThrowTarget(this, (LivingEntity) target);
        }
    }

    @Override
    public void m_7822_(byte eventId) {
        // Id 4 starts the attack animation; super handles every other id.
        if (eventId == 4) {
            // The state is stamped with the tick count so the animation's elapsed time is measured
            // from this tick.
            this.attackAnimationState.m_216977_(this.f_19797_);
        } else {
            super.m_7822_(eventId);
        }
    }

    static void throwTarget(LivingEntity attacker, LivingEntity target) {
        double d0 = attacker.m_21133_(Attributes.f_22282_);
        double d1 = target.m_21133_(Attributes.f_22278_);
        // Throw strength is 0.5 plus the attacker's knockback minus the target's resistance. This
        // warrior (1.5) against resistance 0 gives 2.0; against the armoured skeleton (resistance
        // 1) it gives 1.0. At 0 or below there is no throw.
        double d2 = (double) 0.5F + d0 - d1;
        if (!(d2 <= (double) 0.0F)) {
            double d3 = target.m_20185_() - attacker.m_20185_();
            double d4 = target.m_20189_() - attacker.m_20189_();
            // nextInt(21) yields 0 to 20, so the rotation argument runs from -8 to 12.
            float f = attacker.m_9236_().f_46441_.m_188503_(21) - 8;
            // The horizontal push is a unit vector toward the target scaled by the strength times
            // a factor in [0.25, 1.0); at strength 2.0 that gives 0.5 up to just under 2.0.
            double d5 = d2 * (double) (attacker.m_9236_().f_46441_.m_188501_() * 0.75F + 0.25F);
            Vec3 vec3 = (new Vec3(d3, (double) 0.0F, d4)).m_82541_().m_82490_(d5).m_82524_(f);
            // The vertical push is the strength times a value in [0, 0.5); at 2.0 it stays below
            // 1.0.
            double d6 = d2 * (double) attacker.m_9236_().f_46441_.m_188501_() * (double) 0.5F;
            target.m_5997_(vec3.f_82479_, d6, vec3.f_82481_);
            // Marks the target so its changed velocity is sent to clients.
            target.f_19864_ = true;
        }
    }

    public CrystalWarriorEntity(EntityType<CrystalWarriorEntity> type, Level world) {
        super(type, world);
        // Gives 15 experience, shows the fixed name "Crystal Warrior", is kept from despawning and
        // holds a crystal sword in the main hand.
        this.f_21364_ = 15;
        this.m_21557_(false);
        this.m_6593_(Component.m_237113_("Crystal Warrior"));
        this.m_20340_(true);
        this.m_21530_();
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(VariousWorldModItems.CRYSTAL_SWORD.get()));
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(1, new MeleeAttackGoal((IronGolem) this, (double) 1.5F, false) {
            // Reach is the squared own width plus the target's width, with no +1 as the skeleton
            // adds; with widths 1.4 and 0.6 that is 1.96 + 0.6 = 2.56.
            protected double m_6639_(LivingEntity entity) {
                return (double) (this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_());
            }
        });
        this.f_21345_.m_25352_(2, new RandomStrollGoal(this, (double) 1.0F));
        this.f_21346_.m_25352_(3, (new HurtByTargetGoal(this, new Class[0])));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(5, new LeapAtTargetGoal(this, 0.5F));
        this.f_21345_.m_25352_(6, new FloatGoal(this));
        // Picks players as targets without needing to see or reach them.
        this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal(this, Player.class, false, false));
        // Each block-removal goal walks at speed 1.0 and searches 3 blocks vertically, one goal
        // for each block type.
        this.f_21345_.m_25352_(8, new RemoveBlockGoal(Blocks.f_50493_, this, 1.0D, 3));
        this.f_21345_.m_25352_(9, new RemoveBlockGoal(Blocks.f_50069_, this, 1.0D, 3));
        this.f_21345_.m_25352_(10, new RemoveBlockGoal(Blocks.f_50652_, this, 1.0D, 3));
        this.f_21345_.m_25352_(11, new RemoveBlockGoal(VariousWorldModBlocks.ROSE_QUARTZ.get(), this, 1.0D, 3));
    }

    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    /**
     * Never despawns by distance, whatever value is passed in.
     */
    public boolean m_6785_(double distanceToClosestPlayer) {
        return false;
    }

    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
        super.m_7472_(source, looting, recentlyHit);
        this.m_19983_(new ItemStack(VariousWorldModItems.CRYSTAL_GEM.get()));
    }

    public SoundEvent m_7515_() {
        return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.elder_guardian.ambient"));
    }

    public void m_7355_(BlockPos pos, BlockState blockIn) {
        this.m_5496_((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.large_amethyst_bud.break")), 0.15F, 1.0F);
    }

    public SoundEvent m_7975_(DamageSource ds) {
        return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.elder_guardian.hurt"));
    }

    public SoundEvent m_5592_() {
        return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // The hurt procedure runs before any filtering, so it also fires for attacks that end up
        // refused; the attacker entity it receives may be null.
        CrystalWarriorEntityIsHurtProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this, source.m_7639_());
        boolean False = false;
        // Same filter as the skeleton but with five refused damage types; refused attempts return
        // false and deal no damage.
        if (!(source.m_7640_() instanceof ThrownPotion) && !(source.m_7640_() instanceof AreaEffectCloud)) {
            if (source.m_276093_(DamageTypes.f_268585_))
                return False;
            if (source.m_276093_(DamageTypes.f_268722_))
                return False;
            if (source.m_276093_(DamageTypes.f_268450_))
                return False;
            if (source.m_276093_(DamageTypes.f_268669_))
                return False;
            if (source.m_276093_(DamageTypes.f_268493_))
                return False;
            if (source.m_19385_().equals("witherSkull"))
                return False;
            return super.m_6469_(source, amount);
        } else
            return False;
    }

    @Override
    public void m_6667_(DamageSource source) {
        super.m_6667_(source);
        // The death procedure runs after the superclass death handling and gets the position and
        // the killing entity.
        CrystalWarriorEntityDiesProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), source.m_7639_());
    }

    public boolean m_6072_() {
        return false;
    }

    @Override
    public void m_6457_(ServerPlayer player) {
        super.m_6457_(player);
        // Adding here and removing on stop-seeing keeps the bar shown only to players who can see
        // the boss.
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
        // Progress is the health fraction; 200 of 400 health shows 0.5.
        this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
    }

    /**
     * No spawn placement or dungeon entry is registered.
     */
    public static void init() {
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Movement speed 0.35, 400 health, 10 armour, 8 attack damage, 32 follow range, knockback
        // resistance 0.5 and attack knockback 1.5, which throwTarget uses.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.35);
        builder = builder.m_22268_(Attributes.f_22276_, 400);
        builder = builder.m_22268_(Attributes.f_22284_, 10);
        builder = builder.m_22268_(Attributes.f_22281_, 8);
        builder = builder.m_22268_(Attributes.f_22277_, 32);
        builder = builder.m_22268_(Attributes.f_22278_, 0.5);
        builder = builder.m_22268_(Attributes.f_22282_, 1.5);
        return builder;
    }
}
