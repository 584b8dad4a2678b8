/*
 * A hostile flying monster that attacks living entities with a custom charge goal. The constructor
 * installs a FlyingMoveControl and m_6037_ returns a FlyingPathNavigation. In m_8099_, a selector
 * chooses targets and excludes DarkFuryEntity and FuryLordEntity, which m_7307_ also returns true
 * for. Four damage types are ignored, m_142535_ returns false and m_7840_ does nothing. init
 * registers a spawn predicate, and createAttributes builds the attribute set.
 */
package net.ixdenia.variousworld.entity;

import java.util.EnumSet;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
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
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.FollowMobGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomFlyingGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.ixdenia.variousworld.init.VWEntities;
import org.jetbrains.annotations.NotNull;

public class DarkFuryEntity extends Monster {
    public DarkFuryEntity(EntityType<DarkFuryEntity> type, Level world) {
        super(type, world);
        this.f_21364_ = 6;
        this.m_20242_(true);
        // The charge goal in m_8099_ calls m_6849_ on f_21342_ directly, so it relies on this
        // FlyingMoveControl being set here.
        this.f_21342_ = new FlyingMoveControl(this, 15, false);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    /**
     * Returns a FlyingPathNavigation to go with the FlyingMoveControl set in the constructor.
     */
    protected @NotNull PathNavigation m_6037_(Level world) {
        return new FlyingPathNavigation(this, world);
    }

    /**
     * Keeps only entities whose m_5789_ is true and whose m_6336_ is not MobType.f_21644_, and
     * rejects both DarkFuryEntity and FuryLordEntity, so these mobs never pick each other as
     * targets.
     */
    private static final Predicate<LivingEntity> LIVING_ENTITY_SELECTOR = entity -> entity.m_5789_() && entity.m_6336_() != MobType.f_21644_ && !(entity instanceof DarkFuryEntity) && !(entity instanceof FuryLordEntity);

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(1, new WaterAvoidingRandomFlyingGoal(this, 2));
        // Flies straight at the target and attacks on contact
        this.f_21345_.m_25352_(2, new Goal() {
            {
                // Only the MOVE flag is claimed, so goals that use other flags can still run
                // alongside this one.
                this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
            }

            @Override
            public boolean m_8036_() {
                // Starts only when m_5448_ has a value and m_24995_ on m_21566_ is false.
                return DarkFuryEntity.this.m_5448_() != null && !DarkFuryEntity.this.m_21566_().m_24995_();
            }

            @Override
            public boolean m_8045_() {
                // Continues only while m_24995_ is true and the m_5448_ entity exists and passes
                // m_6084_.
                return DarkFuryEntity.this.m_21566_().m_24995_() && DarkFuryEntity.this.m_5448_() != null && DarkFuryEntity.this.m_5448_().m_6084_();
            }

            @Override
            public void m_8056_() {
                LivingEntity livingentity = DarkFuryEntity.this.m_5448_();
                Vec3 vec3d = livingentity.m_20299_(1);
                // Aims once at the point from m_20299_(1) on the target, with speed factor 2.5.
                DarkFuryEntity.this.f_21342_.m_6849_(vec3d.f_82479_, vec3d.f_82480_, vec3d.f_82481_, 2.5D);
            }

            @Override
            public void m_8037_() {
                LivingEntity livingentity = DarkFuryEntity.this.m_5448_();
                // Contact is tested by whether the two m_20191_ boxes intersect through m_82381_;
                // only then is m_7327_ called on the target.
                if (DarkFuryEntity.this.m_20191_().m_82381_(livingentity.m_20191_())) {
                    DarkFuryEntity.this.m_7327_(livingentity);
                } else {
                    double distanceSqr = DarkFuryEntity.this.m_20280_(livingentity);
                    // distanceSqr is compared with 32. Only under that value is the move re-aimed at the
                    // target; farther out, the move set in m_8056_ stays.
                    if (distanceSqr < 32) {
                        Vec3 vec3d = livingentity.m_20299_(1);
                        DarkFuryEntity.this.f_21342_.m_6849_(vec3d.f_82479_, vec3d.f_82480_, vec3d.f_82481_, 2.5D);
                    }
                }
            }
        });
        // Chooses targets among LivingEntity instances that pass LIVING_ENTITY_SELECTOR, with
        // arguments 5, false and true.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 5, false, true, LIVING_ENTITY_SELECTOR));
        // m_26044_ is called on the HurtByTargetGoal before it is added.
        this.f_21346_.m_25352_(4, (new HurtByTargetGoal(this)).m_26044_());
        // FollowMobGoal with arguments 1, 12 and 6, at a later number than the charge goal.
        this.f_21345_.m_25352_(5, new FollowMobGoal(this, 1, 12, 6));
    }

    @Override
    public SoundEvent m_7515_() {
        return SoundEvents.f_12227_;
    }

    @Override
    public boolean m_7307_(@NotNull Entity entity) {
        // Returns true for the same two classes that LIVING_ENTITY_SELECTOR rejects.
        return entity instanceof DarkFuryEntity || entity instanceof FuryLordEntity;
    }

    @Override
    public SoundEvent m_7975_(@NotNull DamageSource ds) {
        return SoundEvents.f_12231_;
    }

    @Override
    public SoundEvent m_5592_() {
        return SoundEvents.f_12501_;
    }

    @Override
    public boolean m_142535_(float fallDistance, float multiplier, @NotNull DamageSource source) {
        // Always returns false, whatever the distance, multiplier or source.
        return false;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Any of the four checked damage types returns false before super is reached; every other
        // source goes to super.m_6469_.
        if (source.m_276093_(DamageTypes.f_268631_)) {
            return false;
        }
        if (source.m_276093_(DamageTypes.f_268565_)) {
            return false;
        }
        if (source.m_276093_(DamageTypes.f_268493_)) {
            return false;
        }
        if (source.m_276093_(DamageTypes.f_268641_)) {
            return false;
        }
        return super.m_6469_(source, amount);
    }

    @Override
    protected void m_7840_(double y, boolean onGroundIn, @NotNull BlockState state, @NotNull BlockPos pos) {
    }

    public static void init() {
        // All three conditions must hold; && stops at the first false, so the difficulty test runs
        // before the Monster and Mob checks.
        SpawnPlacements.m_21754_(VWEntities.DARK_FURY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, world, reason, pos, random) -> world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from Mob.m_21552_() and sets seven attributes; each m_22268_ result is reassigned
        // to builder and returned for registration.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.5);
        builder = builder.m_22268_(Attributes.f_22276_, 30);
        builder = builder.m_22268_(Attributes.f_22284_, 5);
        builder = builder.m_22268_(Attributes.f_22281_, 5);
        builder = builder.m_22268_(Attributes.f_22277_, 16);
        builder = builder.m_22268_(Attributes.f_22278_, 0.1);
        builder = builder.m_22268_(Attributes.f_22280_, 0.5);
        return builder;
    }
}
