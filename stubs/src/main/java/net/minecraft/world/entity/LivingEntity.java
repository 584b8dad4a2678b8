// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private boolean dead;
    public int f_20919_;
    private int arrowCount;
    private float maxUpStep = 0.6F;
    @Nullable
    private LivingEntity lastHurtByMob;
    @Nullable
    private LivingEntity lastHurtMob;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
        this.health = this.m_21233_();
    }

    /**
     * Vanilla also adds armor toughness here, and Forge adds swim speed, name-tag distance,
     * gravity and step height.
     */
    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_);
    }

    public void m_6075_() {
        super.m_6075_();
        if (this.m_21224_())
            this.m_6153_();
        this.m_21217_();
    }

    public void m_8119_() {
        super.m_8119_();
        if (!this.m_213877_())
            this.m_8107_();
    }

    public void m_8107_() {
        if (!this.m_21224_())
            this.m_6140_();
    }

    protected void m_6140_() {
    }

    @Nullable
    public AttributeInstance m_21051_(Attribute attribute) {
        return this.attributes.m_22146_(attribute);
    }

    public double m_21133_(Attribute attribute) {
        return this.attributes.m_22181_(attribute);
    }

    public float m_21223_() {
        return this.health;
    }

    public void m_21153_(float health) {
        this.health = Math.max(0.0F, Math.min(health, this.m_21233_()));
    }

    public float m_21233_() {
        return (float) this.m_21133_(Attributes.f_22276_);
    }

    /**
     * Vanilla posts a Forge heal event first, which may change or cancel the amount.
     */
    public void m_5634_(float amount) {
        if (this.health > 0.0F)
            this.m_21153_(this.health + amount);
    }

    public boolean m_21224_() {
        return this.health <= 0.0F;
    }

    public boolean m_6084_() {
        return !this.m_213877_() && this.health > 0.0F;
    }

    /**
     * Takes the full amount at once, with no armor, resistance, absorption, invulnerability ticks,
     * knockback or Forge events, unlike vanilla.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (this.m_9236_().m_5776_() || this.m_21224_())
            return false;
        if (source.m_7639_() instanceof LivingEntity attacker) {
            this.lastHurtByMob = attacker;
            attacker.lastHurtMob = this;
        }
        this.m_21153_(this.health - amount);
        SoundEvent sound = this.m_21224_() ? this.m_5592_() : this.m_7975_(source);
        if (sound != null)
            this.m_5496_(sound, 1.0F, this.m_6100_());
        if (this.m_21224_())
            this.m_6667_(source);
        return true;
    }

    /**
     * Vanilla also rolls the loot table and posts Forge's death event; here only m_7472_ runs,
     * with looting 0.
     */
    public void m_6667_(DamageSource source) {
        if (this.m_213877_() || this.dead)
            return;
        this.dead = true;
        if (!this.m_9236_().m_5776_()) {
            this.m_7472_(source, 0, source.m_7639_() instanceof Player);
            this.m_9236_().m_7605_(this, (byte) 3);
        }
    }

    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
    }

    /**
     * Unlike vanilla, no death-particle event is sent before removal.
     */
    protected void m_6153_() {
        ++this.f_20919_;
        if (this.f_20919_ >= 20 && !this.m_9236_().m_5776_() && !this.m_213877_())
            this.m_146870_();
    }

    /**
     * Vanilla also subtracts jump boost; here a 5-block fall at multiplier 1 gives ceil(2) = 2.
     */
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        int damage = (int) Math.ceil((fallDistance - 3.0F) * multiplier);
        return damage > 0 && this.m_6469_(source, damage);
    }

    @Nullable
    protected SoundEvent m_7975_(DamageSource source) {
        return null;
    }

    @Nullable
    protected SoundEvent m_5592_() {
        return null;
    }

    public float m_6100_() {
        return (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F + 1.0F;
    }

    @Nullable
    public LivingEntity m_21188_() {
        return this.lastHurtByMob;
    }

    @Nullable
    public LivingEntity m_21214_() {
        return this.lastHurtMob;
    }

    public boolean m_7327_(Entity target) {
        return false;
    }

    /**
     * Only compares levels; vanilla casts a ray between the eyes.
     */
    public boolean m_142582_(Entity entity) {
        return entity.m_9236_() == this.m_9236_();
    }

    /**
     * Always true; vanilla is true only for undead.
     */
    public boolean m_5789_() {
        return true;
    }

    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    public boolean m_7292_(MobEffectInstance instance) {
        return this.m_147207_(instance, null);
    }

    /**
     * Unlike vanilla, nothing checks whether the effect can apply, such as undead refusing poison.
     */
    public boolean m_147207_(MobEffectInstance instance, @Nullable Entity source) {
        MobEffectInstance current = this.activeEffects.get(instance.m_19544_());
        if (current == null) {
            this.activeEffects.put(instance.m_19544_(), instance);
            if (!this.m_9236_().m_5776_())
                instance.m_19544_().m_6385_(this, this.attributes, instance.m_19564_());
            return true;
        }
        if (!current.update(instance))
            return false;
        if (!this.m_9236_().m_5776_()) {
            current.m_19544_().m_6386_(this, this.attributes, current.m_19564_());
            current.m_19544_().m_6385_(this, this.attributes, current.m_19564_());
        }
        return true;
    }

    public boolean m_21023_(MobEffect effect) {
        return this.activeEffects.containsKey(effect);
    }

    @Nullable
    public MobEffectInstance m_21124_(MobEffect effect) {
        return this.activeEffects.get(effect);
    }

    public Collection<MobEffectInstance> m_21220_() {
        return this.activeEffects.values();
    }

    public boolean m_21195_(MobEffect effect) {
        MobEffectInstance removed = this.activeEffects.remove(effect);
        if (removed == null)
            return false;
        if (!this.m_9236_().m_5776_())
            effect.m_6386_(this, this.attributes, removed.m_19564_());
        return true;
    }

    protected void m_21217_() {
        for (MobEffectInstance instance : new ArrayList<>(this.activeEffects.values()))
            if (!instance.tick(this) && !this.m_9236_().m_5776_())
                this.m_21195_(instance.m_19544_());
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return this.equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        this.equipment.put(slot, stack);
    }

    public ItemStack m_21205_() {
        return this.m_6844_(EquipmentSlot.MAINHAND);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return this.m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        this.m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public int m_21234_() {
        return this.arrowCount;
    }

    public void m_21317_(int count) {
        this.arrowCount = count;
    }

    public void m_274367_(float maxUpStep) {
        this.maxUpStep = maxUpStep;
    }

    public float m_274421_() {
        return this.maxUpStep;
    }
}
