// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.Feature;

public class ForgeRegistries {
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>("sound_event", BuiltInRegistries.SOUND_EVENT);
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>("block", BuiltInRegistries.BLOCK);
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>("item", BuiltInRegistries.ITEM);
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = new ForgeRegistry<>("mob_effect", BuiltInRegistries.MOB_EFFECT);
    public static final IForgeRegistry<Potion> POTIONS = new ForgeRegistry<>("potion", BuiltInRegistries.POTION);
    public static final IForgeRegistry<Enchantment> ENCHANTMENTS = new ForgeRegistry<>("enchantment", BuiltInRegistries.ENCHANTMENT);
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>("entity_type", BuiltInRegistries.ENTITY_TYPE);
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new ForgeRegistry<>("block_entity_type", BuiltInRegistries.BLOCK_ENTITY_TYPE);
    public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = new ForgeRegistry<>("particle_type", BuiltInRegistries.PARTICLE_TYPE);
    public static final IForgeRegistry<MenuType<?>> MENU_TYPES = new ForgeRegistry<>("menu", BuiltInRegistries.MENU);
    public static final IForgeRegistry<Feature<?>> FEATURES = new ForgeRegistry<>("worldgen/feature", BuiltInRegistries.FEATURE);
    public static final List<IForgeRegistry<?>> ALL = List.of(SOUND_EVENTS, BLOCKS, ITEMS, MOB_EFFECTS, POTIONS, ENCHANTMENTS,
            ENTITY_TYPES, BLOCK_ENTITY_TYPES, PARTICLE_TYPES, MENU_TYPES, FEATURES);
}
