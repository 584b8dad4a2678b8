// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluids;

public class Blocks {
    public static final Block f_50016_ = register("air", new AirBlock(Properties.m_284310_().m_60910_().replaceable()));
    public static final Block f_49990_ = register("water", new LiquidBlock(Fluids.f_76193_, Properties.m_284310_().m_60910_().replaceable()));
    public static final Block f_50628_ = register("bubble_column", new BubbleColumnBlock(Properties.m_284310_().m_60910_().replaceable()));
    public static final Block f_50069_ = register("stone", new Block(Properties.m_284310_().m_60999_().m_60913_(1.5F, 6.0F)));
    public static final Block f_50122_ = register("granite", new Block(Properties.m_284310_().m_60999_().m_60913_(1.5F, 6.0F)));
    public static final Block f_50228_ = register("diorite", new Block(Properties.m_284310_().m_60999_().m_60913_(1.5F, 6.0F)));
    public static final Block f_50334_ = register("andesite", new Block(Properties.m_284310_().m_60999_().m_60913_(1.5F, 6.0F)));
    public static final Block f_50652_ = register("cobblestone", new Block(Properties.m_284310_().m_60999_().m_60913_(2.0F, 6.0F)));
    public static final Block f_152496_ = register("tuff", new Block(Properties.m_284310_().m_60999_().m_60913_(1.5F, 6.0F)));
    public static final Block f_152550_ = register("deepslate", new Block(Properties.m_284310_().m_60999_().m_60913_(3.0F, 6.0F)));
    public static final Block f_220855_ = register("sculk", new Block(Properties.m_284310_().m_60978_(0.2F)));
    public static final Block f_152544_ = register("moss_block", new Block(Properties.m_284310_().m_60978_(0.1F)));
    public static final Block f_50705_ = register("oak_planks", new Block(Properties.m_284310_().m_60913_(2.0F, 3.0F).m_60918_(SoundType.f_56736_)));
    public static final Block f_49999_ = register("oak_log", new Block(Properties.m_284310_().m_60978_(2.0F).m_60918_(SoundType.f_56736_)));
    /**
     * Plain Block here, while the game uses a leaves block that tracks distance and decays.
     */
    public static final Block f_50050_ = register("oak_leaves", new Block(Properties.m_284310_().m_60978_(0.2F).m_60955_().m_60918_(SoundType.f_56740_)));
    /**
     * A plain bush here, while the game's grass block can also be grown with bone meal.
     */
    public static final Block f_50034_ = register("grass", new BushBlock(Properties.m_284310_().m_60910_().m_60966_().m_60918_(SoundType.f_56740_).replaceable()));
    public static final Block f_50359_ = register("tall_grass", new DoublePlantBlock(Properties.m_284310_().m_60910_().m_60966_().m_60918_(SoundType.f_56740_).replaceable()));
    /**
     * The game uses a cluster block with its own facing and shape here, not a plain block.
     */
    public static final Block f_152490_ = register("amethyst_cluster", new AmethystBlock(Properties.m_284310_().m_60955_().m_60978_(1.5F).m_60918_(SoundType.f_154655_)));

    private static Block register(String name, Block block) {
        BuiltInRegistries.BLOCK.register(new ResourceLocation(name), block);
        return block;
    }
}
