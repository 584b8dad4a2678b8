/*
 * Queues the mod's world-generation feature types on one deferred register under the mod id, and
 * builds resource keys that name four configured tree features. Each feature entry pairs a
 * registry name with a constructor reference, so no feature object exists until the register is
 * attached to an event bus and registration runs. Until then, the RegistryObject fields stay
 * unresolved. The tree keys register nothing; they only name entries to look up by location.
 */
package net.ixdenia.variousworld.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.ixdenia.variousworld.VariousWorld;
import net.ixdenia.variousworld.world.features.plants.AnthuriumSproutedOfMagmaFeature;
import net.ixdenia.variousworld.world.features.plants.CryshroomPlantFeature;
import net.ixdenia.variousworld.world.features.plants.CrystalicOakSaplingFeature;
import net.ixdenia.variousworld.world.features.plants.MagnoliaSaplingFeature;
import net.ixdenia.variousworld.world.features.plants.MycenaFromCavernOfDeepFeature;
import net.ixdenia.variousworld.world.features.plants.PurpleSaffronFeature;
import net.ixdenia.variousworld.world.features.plants.SculkBushFeature;
import net.ixdenia.variousworld.world.features.plants.SculkBushWithoutBerryFeature;
import net.ixdenia.variousworld.world.features.plants.SculkSaplingFeature;
import net.ixdenia.variousworld.world.features.plants.ShinyPlumeriaFeature;
import net.ixdenia.variousworld.world.features.plants.SmallSculkBushFeature;
import net.ixdenia.variousworld.world.features.plants.UndergroundSculkBushWithoutFruitFeature;

/**
 * The mod's features, and the keys of its tree configured features (defined in its data).
 */
public class VWFeatures {
    /**
     * Nothing in this class attaches REGISTRY to a bus. The entries below take effect only once a
     * caller does, and reading any RegistryObject field before registration has run fails.
     */
    public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, VariousWorld.MODID);

    /**
     * Each name becomes a path under the mod id and must be unique within this register, because a
     * duplicate name makes DeferredRegister reject the entry. The constructor reference runs only
     * during registration.
     */
    public static final RegistryObject<Feature<?>> ANTHURIUM_SPROUTED_OF_MAGMA = REGISTRY.register("anthurium_sprouted_of_magma", AnthuriumSproutedOfMagmaFeature::new);
    public static final RegistryObject<Feature<?>> CRYSHROOM_PLANT = REGISTRY.register("cryshroom_plant", CryshroomPlantFeature::new);
    public static final RegistryObject<Feature<?>> CRYSTALIC_OAK_SAPLING = REGISTRY.register("crystalic_oak_sapling", CrystalicOakSaplingFeature::new);
    public static final RegistryObject<Feature<?>> MAGNOLIA_SAPLING = REGISTRY.register("magnolia_sapling", MagnoliaSaplingFeature::new);
    public static final RegistryObject<Feature<?>> MYCENA_FROM_CAVERN_OF_DEEP = REGISTRY.register("mycena_from_cavern_of_deep", MycenaFromCavernOfDeepFeature::new);
    public static final RegistryObject<Feature<?>> PURPLE_SAFFRON = REGISTRY.register("purple_saffron", PurpleSaffronFeature::new);
    public static final RegistryObject<Feature<?>> SCULK_BUSH = REGISTRY.register("sculk_bush", SculkBushFeature::new);
    public static final RegistryObject<Feature<?>> SCULK_BUSH_WITHOUT_BERRY = REGISTRY.register("sculk_bush_without_berry", SculkBushWithoutBerryFeature::new);
    public static final RegistryObject<Feature<?>> SCULK_SAPLING = REGISTRY.register("sculk_sapling", SculkSaplingFeature::new);
    public static final RegistryObject<Feature<?>> SHINY_PLUMERIA = REGISTRY.register("shiny_plumeria", ShinyPlumeriaFeature::new);
    public static final RegistryObject<Feature<?>> SMALL_SCULK_BUSH = REGISTRY.register("small_sculk_bush", SmallSculkBushFeature::new);
    public static final RegistryObject<Feature<?>> UNDERGROUND_SCULK_BUSH_WITHOUT_FRUIT = REGISTRY.register("underground_sculk_bush_without_fruit", UndergroundSculkBushWithoutFruitFeature::new);

    /**
     * Unlike the entries above, these four fields are plain keys: a key can be built and compared
     * at class load, but it points at nothing until data with the same location is loaded.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> CRYSTALIC_TREE = tree("crystalic_tree");
    public static final ResourceKey<ConfiguredFeature<?, ?>> MAGNOLIA_TREE = tree("magnolia_tree");
    public static final ResourceKey<ConfiguredFeature<?, ?>> SCULK_TREE = tree("sculk_tree");
    public static final ResourceKey<ConfiguredFeature<?, ?>> SHINY_TREE = tree("shiny_tree");

    /**
     * Combines the mod id with the given path under the registry named by Registries.f_256911_.
     * For example, "sculk_tree" gives the location <mod id>:sculk_tree. Calling it twice with one
     * name gives equal keys.
     */
    private static ResourceKey<ConfiguredFeature<?, ?>> tree(String name) {
        return ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation(VariousWorld.MODID, name));
    }
}
