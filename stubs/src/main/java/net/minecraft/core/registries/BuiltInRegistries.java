// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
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

public class BuiltInRegistries {
    private static final Map<ResourceLocation, Registry<?>> BY_NAME = new HashMap<>();
    public static final Registry<Block> BLOCK = create("block");
    public static final Registry<Item> ITEM = create("item");
    public static final Registry<EntityType<?>> ENTITY_TYPE = create("entity_type");
    public static final Registry<MobEffect> MOB_EFFECT = create("mob_effect");
    public static final Registry<Enchantment> ENCHANTMENT = create("enchantment");
    public static final Registry<SoundEvent> SOUND_EVENT = create("sound_event");
    public static final Registry<ParticleType<?>> PARTICLE_TYPE = create("particle_type");
    public static final Registry<MenuType<?>> MENU = create("menu");
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = create("block_entity_type");
    public static final Registry<Feature<?>> FEATURE = create("worldgen/feature");
    public static final Registry<Potion> POTION = create("potion");

    @SuppressWarnings("unchecked")
    private static <T> Registry<T> create(String name) {
        return (Registry<T>) lookup(new ResourceLocation(name));
    }

    /**
     * Any unknown name gets a new empty registry on first use, and registries never freeze;
     * Minecraft's set of registries is fixed and frozen after startup.
     */
    public static Registry<?> lookup(ResourceLocation name) {
        return BY_NAME.computeIfAbsent(name, n -> new Registry<>());
    }
}
