/*
 * Defines a very rare weapon-category enchantment with a highest level of 3 whose protection value
 * equals its level.
 */
package net.ixdenia.variousworld.enchantment;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class WitheredEnchantment extends Enchantment {
	public WitheredEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.WEAPON, slots);
	}

	@Override
	public int m_6586_() {
		return 3;
	}

	@Override
	public int m_7205_(int level, DamageSource damageSource) {
		return level;
	}

	public boolean m_6591_() {
		return true;
	}
}
