/*
 * Defines a hostile melee mob that, when created, equips a random one of four fixed armor sets and
 * refuses several kinds of damage. Its attack sets a 30-tick animation counter and sends entity
 * event byte 4, whose handler sets the same counter. It then hands damage and knockback to
 * CrystalWarriorEntity.hurtAndThrowTarget, so the skeleton's own attribute values drive that
 * shared code. The counter drops by one per m_8107_ call and is read through
 * getAttackAnimationRemainingTicks. init registers the spawn rule and dungeon weight, and
 * createAttributes supplies the base attribute values.
 */
package net.ixdenia.variousworld.entity;

import java.util.Arrays;
import java.util.List;

import net.minecraft.core.BlockPos;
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
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.DungeonHooks;
import net.ixdenia.variousworld.init.VWEntities;
import net.ixdenia.variousworld.init.VWItems;

public class ArmoredSkeletonEntity extends Monster {
	/**
	 * Set to 30 by m_7327_ and again by m_7822_ when byte 4 arrives, then counted down to 0 by
	 * m_8107_.
	 */
	private int attackAnimationRemainingTicks;
	public int texture;
	public ArmoredSkeletonEntity(EntityType<ArmoredSkeletonEntity> type, Level world) {
		super(type, world);
		f_21364_ = 5;
		this.texture = m_217043_().m_188503_(2);
		// Placeholder set of four f_41583_ stacks; the switch below has a case for all four
		// ArmorType constants, so it is always replaced.
		List<ItemStack> armorSet = List.of(ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_);
		// The index range 0 to values().length - 1 reaches every constant, so an ArmorType added
		// without a matching case below would leave the placeholder in place.
		ArmorType armorType = ArmorType.values()[m_217043_().m_216332_(0, ArmorType.values().length - 1)];
		switch (armorType) {
		case NETHERITE:
			armorSet = ArmorType.NETHERITE.armorSet;
			break;
		case CHAIN:
			armorSet = ArmorType.CHAIN.armorSet;
			break;
		case FURY:
			armorSet = ArmorType.FURY.armorSet;
			break;
		case DARKNIUM:
			armorSet = ArmorType.DARKNIUM.armorSet;
			break;
		}
		// List order is head, chest, legs, feet, matching the ArmorType constructor parameters;
		// reordering either side puts pieces in the wrong slots. Each skeleton wears its own
		// copies, since the set's stacks are shared by every skeleton.
		m_8061_(EquipmentSlot.HEAD, (armorSet.get(0).m_41777_()));
		m_8061_(EquipmentSlot.CHEST, (armorSet.get(1).m_41777_()));
		m_8061_(EquipmentSlot.LEGS, (armorSet.get(2).m_41777_()));
		m_8061_(EquipmentSlot.FEET, (armorSet.get(3).m_41777_()));
		Arrays.fill(f_21348_, 0.1F);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Goal priorities run lowest first: melee at speed 1.5 outranks strolling and looking
		// around, and targets are picked from whoever hurt it, then players, then
		// SculkSkeletonEntity instances.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.5, false));
		this.f_21346_.m_25352_(2, (new HurtByTargetGoal(this)).m_26044_(new Class[0]));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Player.class, false, true));
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, SculkSkeletonEntity.class, false, true));
		this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 1.0D));
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
	}

	public MobType m_6336_() {
		return MobType.f_21641_;
	}

	@Override
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
		super.m_7472_(source, looting, recentlyHitIn);
		// One extra raw darknium ingot per call on top of the superclass drops; looting and
		// recentlyHitIn do not change the count.
		this.m_19983_(new ItemStack(VWItems.RAW_DARKNIUM_INGOT.get()));
	}

	public net.minecraft.sounds.SoundEvent m_7515_() {
		return SoundEvents.f_12423_;
	}

	public void m_7355_(BlockPos pos, BlockState state) {
		this.m_5496_(SoundEvents.f_12383_, 0.15F, 1.0F);
	}

	public net.minecraft.sounds.SoundEvent m_7975_(DamageSource ds) {
		return SoundEvents.f_12381_;
	}

	public net.minecraft.sounds.SoundEvent m_5592_() {
		return SoundEvents.f_12424_;
	}

	public int getAttackAnimationRemainingTicks() {
		return this.attackAnimationRemainingTicks;
	}

	@Override
	public boolean m_7327_(Entity entity) {
		if (!(entity instanceof LivingEntity)) {
			return false;
		}
		this.attackAnimationRemainingTicks = 30;
		// Byte 4 reaches m_7822_, which sets the same 30-tick counter there, keeping both copies
		// of the animation in step.
		this.m_9236_().m_7605_(this, (byte) 4);
		this.m_5496_(SoundEvents.f_11865_, 1.0F, this.m_6100_());
		// The result is whatever hurtAndThrowTarget reports, so a hit the target refuses still
		// plays the sound and animation but applies no knockback.
		return CrystalWarriorEntity.hurtAndThrowTarget(this, (LivingEntity) entity);
	}

	@Override
	public void m_8107_() {
		// Counts down once per call and stops at 0, so the getter never returns a negative value.
		if (this.attackAnimationRemainingTicks > 0) {
			--this.attackAnimationRemainingTicks;
		}
		super.m_8107_();
	}

	@Override
	public void m_7822_(byte id) {
		if (id == 4) {
			this.attackAnimationRemainingTicks = 30;
		} else {
			super.m_7822_(id);
		}
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Each refused source returns false before the superclass runs, so potions, effect clouds,
		// two DamageTypes and any source with message id witherSkull leave health untouched.
		if (source.m_7640_() instanceof ThrownPotion || source.m_7640_() instanceof AreaEffectCloud) {
			return false;
		} else if ((source.m_276093_(DamageTypes.f_268722_))) {
			return false;
		} else if (source.m_276093_(DamageTypes.f_268493_)) {
			return false;
		} else if (source.m_19385_().equals("witherSkull")) {
			return false;
		}
		return super.m_6469_(source, amount);
	}

	public static void init() {
		// Ground spawns need a non-peaceful difficulty and both the Monster and Mob checks to
		// pass; the dungeon weight below is 150, and both calls use
		// VWEntities.ARMORED_SKELETON.get(), so init must run after that entity type exists.
		SpawnPlacements.m_21754_(VWEntities.ARMORED_SKELETON.get(), SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL)
						&& Monster.m_219009_(world, pos, random)
						&& Mob.m_217057_(entityType, world, reason, pos, random));
		DungeonHooks.addDungeonMob(VWEntities.ARMORED_SKELETON.get(), 150);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// f_22281_ at 5 becomes the damage hurtAndThrowTarget deals, and f_22278_ at 1 is
		// subtracted in throwTarget, so a crystal warrior with f_22282_ 1.5 throws this skeleton
		// with force 0.5 + 1.5 - 1 = 1.0.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 32.0D);
		builder = builder.m_22268_(Attributes.f_22284_, 4);
		builder = builder.m_22268_(Attributes.f_22281_, 5);
		builder = builder.m_22268_(Attributes.f_22277_, 24.0D);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		return builder;
	}

	/**
	 * Each constant builds its four stacks once, in head, chest, legs, feet order, when the enum
	 * first initializes, and the VWItems entries are resolved at that moment.
	 */
	enum ArmorType {
		NETHERITE(Items.f_42480_.m_7968_(), Items.f_42481_.m_7968_(), Items.f_42482_.m_7968_(), Items.f_42483_.m_7968_()),
		DARKNIUM(VWItems.DARKNIUM_ARMOR_HELMET.get().m_7968_(), VWItems.DARKNIUM_ARMOR_CHESTPLATE.get().m_7968_(), VWItems.DARKNIUM_ARMOR_LEGGINGS.get().m_7968_(), VWItems.DARKNIUM_ARMOR_BOOTS.get().m_7968_()),
		FURY(VWItems.FURY_HELMET.get().m_7968_(), VWItems.FURY_CHESTPLATE.get().m_7968_(), VWItems.FURY_LEGGINGS.get().m_7968_(), VWItems.FURY_BOOTS.get().m_7968_()),
		CHAIN(Items.f_42464_.m_7968_(), Items.f_42465_.m_7968_(), Items.f_42466_.m_7968_(), Items.f_42467_.m_7968_());
		public final List<ItemStack> armorSet;

		ArmorType(ItemStack headStack, ItemStack chestStack, ItemStack legsStack, ItemStack feetStack) {
			this.armorSet = List.of(headStack, chestStack, legsStack, feetStack);
		}
	}
}
