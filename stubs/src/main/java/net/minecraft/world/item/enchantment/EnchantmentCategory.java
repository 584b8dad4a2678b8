// Stand-in for Minecraft 1.20.1 and Forge 47 (not served by any registry): plain version of what the mod calls.
package net.minecraft.world.item.enchantment;

public enum EnchantmentCategory {
    ARMOR_FEET,
    WEAPON,
    BOW
}
