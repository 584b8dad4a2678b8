/*
 * Registers the mod's items on a deferred register: plain items, one block item, swords, armor
 * pieces, boats and signs. Every entry passes a supplier, so no item is built, and no VWBlocks
 * entry is read, until the item registry event fires. That deferral is what lets the block and
 * sign items reach blocks with get(). The helpers item, armor and boat each register exactly one
 * name with a fixed item shape, and the explicit lambdas cover the cases whose constructors
 * differ.
 */
package net.ixdenia.variousworld.init;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.HangingSignItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SignItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.ixdenia.variousworld.VariousWorld;
import net.ixdenia.variousworld.entity.boats.ModBoatEntity;
import net.ixdenia.variousworld.item.ModBoatItem;

/**
 * The mod's items. The block items of VWBlocks are added to REGISTRY by VWBlocks itself.
 */
public class VWItems {
    /**
     * VWBlocks also adds its block items to this register, so every name used here must differ
     * from every name registered there, or registration rejects the duplicate.
     */
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, VariousWorld.MODID);

    /**
     * VWBlocks.SCULK_GROWTHS.get() stays inside the lambda because a RegistryObject holds no value
     * while the class initializes. Calling it eagerly would fail before the block is registered.
     */
    public static final RegistryObject<Item> SCULK_GROWTHS = REGISTRY.register("sculk_growths", () -> new BlockItem(VWBlocks.SCULK_GROWTHS.get(), new Item.Properties()));
    public static final RegistryObject<Item> BRANCH_WITH_DRAGON_EYE_FRUIT = item("branch_with_dragon_eye_fruit");
    public static final RegistryObject<Item> CRYSTALIC_STRENGTH = item("crystalic_strength");
    public static final RegistryObject<Item> CRYSTALSHARD = item("crystalshard");
    public static final RegistryObject<Item> CRYSTAL_GEM = item("crystal_gem");
    public static final RegistryObject<Item> DARKSHARD = item("darkshard");
    public static final RegistryObject<Item> GLOW_PURPLE_DYE = item("glow_purple_dye");
    public static final RegistryObject<Item> NECROMANCER_WAND = item("necromancer_wand");
    public static final RegistryObject<Item> RAW_DARKNIUM_INGOT = item("raw_darknium_ingot");
    public static final RegistryObject<Item> SCULKBERRY = item("sculkberry");
    public static final RegistryObject<Item> SCULK_FRUIT = item("sculk_fruit");
    public static final RegistryObject<Item> SCULK_SCYTHE = item("sculk_scythe");
    public static final RegistryObject<Item> SLIME_CRYSTALIC = item("slime_crystalic");
    /**
     * SwordItem takes the tier, a damage modifier of 3 and an attack-speed modifier of -2.4. The
     * two swords differ only in tier: diamond adds 3, which gives 1 + 3 + 3 = 7 attack damage, and
     * netherite adds 4, which gives 8.
     */
    public static final RegistryObject<Item> CRYSTAL_SWORD = REGISTRY.register("crystal_sword", () -> new SwordItem(Tiers.DIAMOND, 3, -2.4F, new Item.Properties()));
    public static final RegistryObject<Item> DARKNIUM_SWORD = REGISTRY.register("darknium_sword", () -> new SwordItem(Tiers.NETHERITE, 3, -2.4F, new Item.Properties()));
    /**
     * Armor reuses vanilla materials, so protection, toughness and durability come from them: the
     * crystal set matches diamond, the darknium and fury sets match netherite, and the sculk set
     * matches iron. Each set registers the four slot types once.
     */
    public static final RegistryObject<Item> CRYSTAL_ARMOR_HELMET = armor("crystal_armor_helmet", ArmorMaterials.DIAMOND, ArmorItem.Type.HELMET);
    public static final RegistryObject<Item> CRYSTAL_ARMOR_CHESTPLATE = armor("crystal_armor_chestplate", ArmorMaterials.DIAMOND, ArmorItem.Type.CHESTPLATE);
    public static final RegistryObject<Item> CRYSTAL_ARMOR_LEGGINGS = armor("crystal_armor_leggings", ArmorMaterials.DIAMOND, ArmorItem.Type.LEGGINGS);
    public static final RegistryObject<Item> CRYSTAL_ARMOR_BOOTS = armor("crystal_armor_boots", ArmorMaterials.DIAMOND, ArmorItem.Type.BOOTS);
    public static final RegistryObject<Item> DARKNIUM_ARMOR_HELMET = armor("darknium_armor_helmet", ArmorMaterials.NETHERITE, ArmorItem.Type.HELMET);
    public static final RegistryObject<Item> DARKNIUM_ARMOR_CHESTPLATE = armor("darknium_armor_chestplate", ArmorMaterials.NETHERITE, ArmorItem.Type.CHESTPLATE);
    public static final RegistryObject<Item> DARKNIUM_ARMOR_LEGGINGS = armor("darknium_armor_leggings", ArmorMaterials.NETHERITE, ArmorItem.Type.LEGGINGS);
    public static final RegistryObject<Item> DARKNIUM_ARMOR_BOOTS = armor("darknium_armor_boots", ArmorMaterials.NETHERITE, ArmorItem.Type.BOOTS);
    public static final RegistryObject<Item> SCULK_ARMOR_HELMET = armor("sculk_armor_helmet", ArmorMaterials.IRON, ArmorItem.Type.HELMET);
    public static final RegistryObject<Item> SCULK_ARMOR_CHESTPLATE = armor("sculk_armor_chestplate", ArmorMaterials.IRON, ArmorItem.Type.CHESTPLATE);
    public static final RegistryObject<Item> SCULK_ARMOR_LEGGINGS = armor("sculk_armor_leggings", ArmorMaterials.IRON, ArmorItem.Type.LEGGINGS);
    public static final RegistryObject<Item> SCULK_ARMOR_BOOTS = armor("sculk_armor_boots", ArmorMaterials.IRON, ArmorItem.Type.BOOTS);
    public static final RegistryObject<Item> FURY_HELMET = armor("fury_helmet", ArmorMaterials.NETHERITE, ArmorItem.Type.HELMET);
    public static final RegistryObject<Item> FURY_CHESTPLATE = armor("fury_chestplate", ArmorMaterials.NETHERITE, ArmorItem.Type.CHESTPLATE);
    public static final RegistryObject<Item> FURY_LEGGINGS = armor("fury_leggings", ArmorMaterials.NETHERITE, ArmorItem.Type.LEGGINGS);
    public static final RegistryObject<Item> FURY_BOOTS = armor("fury_boots", ArmorMaterials.NETHERITE, ArmorItem.Type.BOOTS);
    /**
     * Each wood type gets a plain boat and a chest boat. The boolean decides which entity
     * ModBoatItem spawns when used, and the type fixes the variant written on that entity.
     */
    public static final RegistryObject<Item> CRYSTALIC_OAK_BOAT = boat("crystalic_oak_boat", false, ModBoatEntity.Type.CRYSTALIC_OAK);
    public static final RegistryObject<Item> CRYSTALIC_OAK_CHEST_BOAT = boat("crystalic_oak_chest_boat", true, ModBoatEntity.Type.CRYSTALIC_OAK);
    public static final RegistryObject<Item> MAGNOLIA_BOAT = boat("magnolia_boat", false, ModBoatEntity.Type.MAGNOLIA);
    public static final RegistryObject<Item> MAGNOLIA_CHEST_BOAT = boat("magnolia_chest_boat", true, ModBoatEntity.Type.MAGNOLIA);
    public static final RegistryObject<Item> SCULK_BOAT = boat("sculk_boat", false, ModBoatEntity.Type.SCULK);
    public static final RegistryObject<Item> SCULK_CHEST_BOAT = boat("sculk_chest_boat", true, ModBoatEntity.Type.SCULK);
    /**
     * SignItem takes the properties first and then the standing and wall blocks, while
     * HangingSignItem below takes its two blocks first and the properties last. Both read blocks
     * with get(), so these lambdas must stay lazy like the one for SCULK_GROWTHS.
     */
    public static final RegistryObject<Item> CRYSTALIC_OAK_SIGN = REGISTRY.register("crystalic_oak_sign",
            () -> new SignItem(new Item.Properties(), VWBlocks.CRYSTALIC_OAK_SIGN.get(), VWBlocks.CRYSTALIC_OAK_WALL_SIGN.get()));
    public static final RegistryObject<Item> CRYSTALIC_OAK_HANGING_SIGN = REGISTRY.register("crystalic_oak_hanging_sign",
            () -> new HangingSignItem(VWBlocks.CRYSTALIC_OAK_HANGING_SIGN.get(), VWBlocks.CRYSTALIC_OAK_WALL_HANGING_SIGN.get(), new Item.Properties()));
    public static final RegistryObject<Item> MAGNOLIA_SIGN = REGISTRY.register("magnolia_sign",
            () -> new SignItem(new Item.Properties(), VWBlocks.MAGNOLIA_SIGN.get(), VWBlocks.MAGNOLIA_WALL_SIGN.get()));
    public static final RegistryObject<Item> MAGNOLIA_HANGING_SIGN = REGISTRY.register("magnolia_hanging_sign",
            () -> new HangingSignItem(VWBlocks.MAGNOLIA_HANGING_SIGN.get(), VWBlocks.MAGNOLIA_WALL_HANGING_SIGN.get(), new Item.Properties()));
    public static final RegistryObject<Item> SCULK_SIGN = REGISTRY.register("sculk_sign",
            () -> new SignItem(new Item.Properties(), VWBlocks.SCULK_SIGN.get(), VWBlocks.SCULK_WALL_SIGN.get()));
    public static final RegistryObject<Item> SCULK_HANGING_SIGN = REGISTRY.register("sculk_hanging_sign",
            () -> new HangingSignItem(VWBlocks.SCULK_HANGING_SIGN.get(), VWBlocks.SCULK_WALL_HANGING_SIGN.get(), new Item.Properties()));

    /**
     * Builds an item with default properties and no behaviour of its own, for crafting materials
     * and drops.
     */
    private static RegistryObject<Item> item(String name) {
        return REGISTRY.register(name, () -> new Item(new Item.Properties()));
    }

    /**
     * The material and slot type are captured by the supplier, so each call yields one ArmorItem
     * per registration with that fixed pair.
     */
    private static RegistryObject<Item> armor(String name, ArmorMaterials material, ArmorItem.Type type) {
        return REGISTRY.register(name, () -> new ArmorItem(material, type, new Item.Properties()));
    }

    private static RegistryObject<Item> boat(String name, boolean hasChest, ModBoatEntity.Type type) {
        // hasChest and type are captured here and stored on the ModBoatItem, which decides at use
        // time which entity to create. The properties are passed through m_41487_ with 1 before
        // reaching the constructor.
        return REGISTRY.register(name, () -> new ModBoatItem(hasChest, type, new Item.Properties().m_41487_(1)));
    }
}
