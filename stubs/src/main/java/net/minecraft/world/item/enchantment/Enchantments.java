// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;

public class Enchantments {
    /**
     * All of these have a maximum level of 1 here. Minecraft allows power up to 5, and punch and
     * frost walker up to 2.
     */
    public static final Enchantment f_44974_ = register("frost_walker", Enchantment.Rarity.RARE, EnchantmentCategory.ARMOR_FEET, EquipmentSlot.FEET);
    public static final Enchantment f_44988_ = register("power", Enchantment.Rarity.COMMON, EnchantmentCategory.BOW, EquipmentSlot.MAINHAND);
    public static final Enchantment f_44989_ = register("punch", Enchantment.Rarity.RARE, EnchantmentCategory.BOW, EquipmentSlot.MAINHAND);
    public static final Enchantment f_44990_ = register("flame", Enchantment.Rarity.RARE, EnchantmentCategory.BOW, EquipmentSlot.MAINHAND);

    private static Enchantment register(String name, Enchantment.Rarity rarity, EnchantmentCategory category, EquipmentSlot slot) {
        Enchantment enchantment = new Enchantment(rarity, category, new EquipmentSlot[]{slot});
        BuiltInRegistries.ENCHANTMENT.register(new ResourceLocation(name), enchantment);
        return enchantment;
    }
}
