/*
 * Declares a very rare weapon-category enchantment that applies to whichever equipment slots its
 * creator passes in, with two overrides that return the constants 3 and true.
 */
package net.ixdenia.variousworld.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class WitheredEnchantment extends Enchantment {
    public WitheredEnchantment(EquipmentSlot... slots) {
        super(Rarity.VERY_RARE, EnchantmentCategory.WEAPON, slots);
    }

    @Override
    public int m_6586_() {
        return 3;
    }

    @Override
    public boolean m_6591_() {
        return true;
    }
}
