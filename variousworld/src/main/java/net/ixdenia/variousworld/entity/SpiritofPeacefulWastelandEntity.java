/*
 * Defines a tamable mob that moves with a FlyingMoveControl and a FlyingPathNavigation, may spawn
 * holding an item, and can be tamed, healed and bred around the three items m_6898_ accepts. Its
 * goals combine following the owner, a wide three-dimensional wander, tempting, avoiding Vex and
 * sitting on command. A target goal reacts to the owner's fights by giving the nearest player an
 * effect. m_6071_ does taming, healing and sit toggling only on the server; the client branch only
 * predicts whether the interaction is consumed. Several damage types and any arrow-caused damage
 * are rejected before super runs, and the fall callback always returns false.
 */
package net.ixdenia.variousworld.entity;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.network.NetworkHooks;
import net.ixdenia.variousworld.init.VWEntities;
import net.ixdenia.variousworld.init.VWItems;

public class SpiritofPeacefulWastelandEntity extends TamableAnimal {
    public SpiritofPeacefulWastelandEntity(EntityType<SpiritofPeacefulWastelandEntity> type, Level world) {
        super(type, world);
        this.m_20242_(true);
        this.f_21364_ = 3;
        // Pairs with the FlyingPathNavigation returned by m_6037_, so both the mover and the
        // pathfinder are the flying kinds.
        this.f_21342_ = new FlyingMoveControl(this, 10, true);
        // Math.random() lies in [0, 1), so itemRoll <= 0.25 gives about a one-in-four chance of
        // the hand item; otherwise the main hand is set explicitly to ItemStack.f_41583_.
        double itemRoll = Math.random();
        if (itemRoll <= 0.25) {
            this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42415_));
        } else {
            this.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
        }
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Uses Forge's spawning packet so the client can build this mod-registered entity type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected PathNavigation m_6037_(Level world) {
        return new FlyingPathNavigation(this, world);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // In the goal selector a lower priority number wins, so following the owner outranks the
        // wander, tempt, avoid and sit goals whenever their flags conflict.
        this.f_21345_.m_25352_(1, new FollowOwnerGoal(this, 1.25, 8.0f, 2.0f, false));
        this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.5, 20) {
            @Override
            protected Vec3 m_7037_() {
                RandomSource random = SpiritofPeacefulWastelandEntity.this.m_217043_();
                double targetX = SpiritofPeacefulWastelandEntity.this.m_20185_() + ((random.m_188501_() * 2 - 1) * 16);
                double targetY = SpiritofPeacefulWastelandEntity.this.m_20186_() + ((random.m_188501_() * 2 - 1) * 16);
                double targetZ = SpiritofPeacefulWastelandEntity.this.m_20189_() + ((random.m_188501_() * 2 - 1) * 16);
                return new Vec3(targetX, targetY, targetZ);
            }
        });
        this.f_21346_.m_25352_(3, new OwnerHurtTargetGoal(this) {
            @Override
            public void m_8056_() {
                // super runs first. The player lookup then uses a box built from the spirit's
                // position with 9 on each axis.
                super.m_8056_();
                double x = SpiritofPeacefulWastelandEntity.this.m_20185_();
                double y = SpiritofPeacefulWastelandEntity.this.m_20186_();
                double z = SpiritofPeacefulWastelandEntity.this.m_20189_();
                Level world = SpiritofPeacefulWastelandEntity.this.m_9236_();
                // The filter accepts every player, min with the m_20275_ comparator keeps the
                // closest one to the spirit, and orElse(null) covers a box with no players.
                LivingEntity player = world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 9d, 9d, 9d), e -> true).stream().min(new Object() {
                    Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
                        return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
                    }
                }.compareDistOf(x, y, z)).orElse(null);
                // Applied with duration 60 and amplifier 2, only when a player was found.
                if (player != null)
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 60, 2));
            }
        });
        // Tempted only by Items.f_42415_, the same item the constructor may put in the hand,
        // although m_6898_ accepts two more.
        this.f_21345_.m_25352_(5, new TemptGoal(this, 2d, Ingredient.m_43929_(Items.f_42415_), false));
        this.f_21345_.m_25352_(6, new AvoidEntityGoal<>(this, Vex.class, 12.0f, 1d, 1.2d));
        this.f_21345_.m_25352_(7, new SitWhenOrderedToGoal(this));
    }

    /**
     * Keeps the mob in place. Start stops navigation and sets m_21837_(true), stop clears it, and
     * the JUMP and MOVE flags exclude other goals that claim those flags.
     */
    static class SitWhenOrderedToGoal extends Goal {
        private final TamableAnimal mob;

        public SitWhenOrderedToGoal(TamableAnimal animal) {
            this.mob = animal;
            this.m_7021_(EnumSet.of(Goal.Flag.JUMP, Flag.MOVE));
        }

        @Override
        public boolean m_8045_() {
            // Stays active exactly as long as m_21827_ holds, so toggling it in m_6071_ ends the
            // goal.
            return this.mob.m_21827_();
        }

        @Override
        public boolean m_8036_() {
            // Refuses when m_21824_ is false or m_20072_ is true. With no owner it returns true
            // without checking m_21827_. With an owner it needs m_21827_, and it is blocked while
            // m_20280_ to the owner is below 144 and the owner's m_21188_ is set.
            if (!this.mob.m_21824_()) {
                return false;
            } else if (this.mob.m_20072_()) {
                return false;
            } else {
                LivingEntity owner = this.mob.m_269323_();
                if (owner == null) {
                    return true;
                } else
                    return (!(this.mob.m_20280_(owner) < 144.0D
                            && owner.m_21188_() != null)
                            && this.mob.m_21827_());
            }
        }

        @Override
        public void m_8056_() {
            // Navigation is stopped before the flag is set, so a path already under way does not
            // keep moving the mob.
            this.mob.m_21573_().m_26573_();
            this.mob.m_21837_(true);
        }

        @Override
        public void m_8041_() {
            this.mob.m_21837_(false);
        }
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
        super.m_7472_(source, looting, recentlyHitIn);
        // One extra item is dropped on top of super's drops, whatever the source or looting value.
        this.m_19983_(new ItemStack(VWItems.GLOW_PURPLE_DYE.get()));
    }

    @Override
    public void m_7355_(BlockPos pos, BlockState blockIn) {
        this.m_5496_(SoundEvents.f_11893_, 0.15f, 1);
    }

    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        return SoundEvents.f_12502_;
    }

    @Override
    public SoundEvent m_5592_() {
        return SoundEvents.f_144160_;
    }

    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        // Returns false without calling super, so the default fall handling never runs.
        return false;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Each listed type returns false before super, so that damage is dropped entirely. Arrows
        // are matched by the type of m_7640_ rather than by damage type, so every AbstractArrow
        // subclass is covered.
        if (source.m_276093_(DamageTypes.f_268631_))
            return false;
        if (source.m_7640_() instanceof AbstractArrow)
            return false;
        if (source.m_276093_(DamageTypes.f_268671_))
            return false;
        if (source.m_276093_(DamageTypes.f_268722_))
            return false;
        if (source.m_276093_(DamageTypes.f_268565_))
            return false;
        if (source.m_276093_(DamageTypes.f_268714_))
            return false;
        return super.m_6469_(source, amount);
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        // The client branch changes no state. It answers CONSUME when the player is the owner,
        // when the spirit is tamed, or when the item is food for an untamed spirit; otherwise it
        // answers PASS.
        if (this.m_9236_().f_46443_) {
            boolean handled = this.m_21830_(player) || this.m_21824_() || this.m_6898_(itemstack) && !this.m_21824_();
            return handled ? InteractionResult.CONSUME : InteractionResult.PASS;
        } else {
            if (this.m_21824_()) {
                // A tamed spirit heals 4 only when holding a food item below max health. Otherwise
                // the owner's non-food use toggles sitting, and the rest falls through to super.
                if (this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
                    this.m_5634_(4.0F);
                    // The stack shrinks by one only when the player's f_35937_ ability flag is
                    // false.
                    if (!player.m_150110_().f_35937_) {
                        itemstack.m_41774_(1);
                    }
                    this.m_146852_(GameEvent.f_157806_, this);
                    return InteractionResult.SUCCESS;
                }
                if (this.m_21830_(player) && !this.m_6898_(itemstack)) {
                    this.m_21839_(!this.m_21827_());
                    return InteractionResult.SUCCESS;
                }
            } else if (this.m_6898_(itemstack)) {
                // The item is used up before the roll, so a failed taming attempt still costs it.
                if (!player.m_150110_().f_35937_) {
                    itemstack.m_41774_(1);
                }
                // Taming needs m_188503_(3) to return 0, one chance in three. A true result from
                // onAnimalTame cancels the taming, and the failure branch is taken.
                if (this.f_19796_.m_188503_(3) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) {
                    // The owner is set, then navigation is stopped, the target cleared and sitting
                    // turned on, before byte 7 is broadcast.
                    this.m_21828_(player);
                    this.f_21344_.m_26573_();
                    this.m_6710_(null);
                    this.m_21839_(true);
                    this.m_9236_().m_7605_(this, (byte) 7);
                } else {
                    this.m_9236_().m_7605_(this, (byte) 6);
                }
                return InteractionResult.SUCCESS;
            }
            // Reached by tamed spirits that neither healed nor toggled sitting, and by untamed
            // spirits given a non-food item.
            return super.m_6071_(player, hand);
        }
    }

    @Override
    public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
        // The child is a fresh instance of the registered type, finalized with m_6518_ as a
        // BREEDING spawn with null data. The ageable argument is not read.
        SpiritofPeacefulWastelandEntity child = VWEntities.SPIRITOF_PEACEFUL_WASTELAND.get().m_20615_(serverWorld);
        child.m_6518_(serverWorld, serverWorld.m_6436_(child.m_20183_()), MobSpawnType.BREEDING, null, null);
        return child;
    }

    @Override
    public boolean m_6898_(ItemStack stack) {
        // Membership is tested on the stack's item only, so count and tags do not matter. An empty
        // stack does not match unless its item is one of the three.
        return List.of(Items.f_42415_,Items.f_42616_,Items.f_42417_).contains(stack.m_41720_());
    }

    /**
     * The empty body means super's version of this callback never runs for this mob.
     */
    @Override
    protected void m_7840_(double y, boolean onGroundIn, BlockState state, BlockPos pos) {

    }

    public static void init() {
        // Calls .get() on the registry entry, so it must run after the entity type is registered.
        // Spawns use no placement restriction and the MOTION_BLOCKING_NO_LEAVES heightmap.
        SpawnPlacements.m_21754_(VWEntities.SPIRITOF_PEACEFUL_WASTELAND.get(),
                SpawnPlacements.Type.NO_RESTRICTIONS,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Mob::m_217057_);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from Mob's base builder and overrides seven attributes with raw values, for
        // example 10 and 3.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.2);
        builder = builder.m_22268_(Attributes.f_22276_, 10);
        builder = builder.m_22268_(Attributes.f_22284_, 0.);
        builder = builder.m_22268_(Attributes.f_22281_, 3);
        builder = builder.m_22268_(Attributes.f_22277_, 16);
        builder = builder.m_22268_(Attributes.f_22278_, 1);
        builder = builder.m_22268_(Attributes.f_22280_, 0.2);
        return builder;
    }
}
