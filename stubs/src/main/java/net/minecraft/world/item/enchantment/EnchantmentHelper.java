// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static int getTagEnchantmentLevel(Enchantment enchantment, ItemStack stack) {
        // This reads the stack's own map rather than an Enchantments list in its tag.
        return stack.getEnchantmentLevel(enchantment);
    }

    public static boolean m_44938_(LivingEntity entity) {
        return entity.m_6844_(EquipmentSlot.FEET).getEnchantmentLevel(Enchantments.f_44974_) > 0;
    }
}
