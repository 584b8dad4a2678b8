// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.entity;

import java.util.Arrays;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    public MoveControl f_21342_;
    public PathNavigation f_21344_;
    public final float[] f_21347_ = new float[2];
    public final float[] f_21348_ = new float[4];
    public int f_21364_;
    @Nullable
    private LivingEntity target;
    private boolean persistenceRequired;
    private boolean noAi;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.f_21342_ = new MoveControl(this);
        this.f_21344_ = this.m_6037_(level);
        Arrays.fill(this.f_21347_, 0.085F);
        Arrays.fill(this.f_21348_, 0.085F);
        if (level != null && !level.m_5776_())
            this.m_8099_();
    }

    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            tag.m_128365_(slot.name(), this.m_6844_(slot).m_41739_(new CompoundTag()));
            tag.m_128350_(slot.name() + "DropChance", this.dropChances(slot)[slot.m_20749_()]);
        }
    }

    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            this.m_8061_(slot, ItemStack.m_41712_(tag.m_128469_(slot.name())));
            this.dropChances(slot)[slot.m_20749_()] = tag.m_128457_(slot.name() + "DropChance");
        }
    }

    public static AttributeSupplier.Builder m_21552_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0D).m_22266_(Attributes.f_22282_);
    }

    public static boolean m_217057_(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
        // Any non-air block below passes here; vanilla Minecraft lets spawner spawns through and
        // otherwise asks the block below whether it is a valid spawn for the type.
        return !level.m_8055_(pos.m_7495_()).m_60795_();
    }

    protected void m_8099_() {
    }

    protected PathNavigation m_6037_(Level level) {
        return new GroundPathNavigation(this, level);
    }

    protected void m_6140_() {
        if (this.noAi)
            return;
        // Navigation is not ticked here, unlike vanilla Minecraft.
        this.f_21346_.m_25373_();
        this.f_21345_.m_25373_();
        this.m_8024_();
        this.f_21342_.m_8126_();
    }

    protected void m_8024_() {
    }

    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag tag) {
        // Vanilla Minecraft does not fill equipment here; it adds a random follow-range bonus and
        // picks handedness instead.
        this.m_213945_(this.f_19796_, difficulty);
        return spawnData;
    }

    protected void m_213945_(RandomSource random, DifficultyInstance difficulty) {
    }

    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    @Nullable
    public LivingEntity m_5448_() {
        return this.target;
    }

    public void m_6710_(@Nullable LivingEntity target) {
        this.target = target;
    }

    public PathNavigation m_21573_() {
        return this.f_21344_;
    }

    public MoveControl m_21566_() {
        return this.f_21342_;
    }

    public void m_21557_(boolean noAi) {
        this.noAi = noAi;
    }

    public void m_21530_() {
        this.persistenceRequired = true;
    }

    public boolean m_6785_(double distanceToClosestPlayer) {
        return true;
    }

    protected boolean m_8028_() {
        return false;
    }

    public void m_6043_() {
        // Only the peaceful check is kept; the distance-based despawning of vanilla Minecraft is
        // absent.
        if (this.m_9236_().m_46791_() == Difficulty.PEACEFUL && this.m_8028_())
            this.m_146870_();
    }

    @Nullable
    protected SoundEvent m_7515_() {
        return null;
    }

    public boolean m_7327_(Entity target) {
        boolean hit = target.m_6469_(this.m_269291_().m_269333_(this), (float) this.m_21133_(Attributes.f_22281_));
        if (hit)
            this.m_19970_(this, target);
        return hit;
    }

    public void m_21468_(EquipmentSlot slot, ItemStack stack) {
        this.m_8061_(slot, stack);
        this.dropChances(slot)[slot.m_20749_()] = 2.0F;
        this.m_21530_();
    }

    private float[] dropChances(EquipmentSlot slot) {
        return slot.m_20743_() == EquipmentSlot.Type.HAND ? this.f_21347_ : this.f_21348_;
    }

    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
        super.m_7472_(source, looting, recentlyHit);
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = this.m_6844_(slot);
            float chance = this.dropChances(slot)[slot.m_20749_()];
            // Looting, the vanishing curse and the random wear on dropped gear, all applied by
            // vanilla Minecraft, are ignored.
            if (!stack.m_41619_() && (recentlyHit || chance > 1.0F) && this.f_19796_.m_188501_() < chance) {
                this.m_19983_(stack);
                this.m_8061_(slot, ItemStack.f_41583_);
            }
        }
    }
}
