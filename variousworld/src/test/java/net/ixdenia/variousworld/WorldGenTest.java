/*
 * Checks the mod's world generation in stub levels. Saplings grown through m_214148_ must build a
 * column of f_49999_ topped by f_50050_. The underground feature must rework only the inner part
 * of a prepared f_50069_ cube. Each patch feature must place only its own plant, and only in the
 * overworld. Features and blocks are named as strings and read through field(), and place() runs a
 * feature at ORIGIN with the level's random.
 */
package net.ixdenia.variousworld;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.ixdenia.variousworld.init.VWBlocks;
import net.ixdenia.variousworld.init.VWFeatures;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

public class WorldGenTest extends ModTest {
    private static final BlockPos ORIGIN = new BlockPos(0, 64, 0);

    /**
     * Reads a public static RegistryObject field by name and returns its value. A missing field
     * throws ReflectiveOperationException, and the unchecked cast means a wrong type fails only
     * where the caller uses the result.
     */
    @SuppressWarnings("unchecked")
    private static <T> T field(Class<?> owner, String name) throws ReflectiveOperationException {
        return ((RegistryObject<T>) owner.getField(name).get(null)).get();
    }

    private static boolean place(String feature, ServerLevel level) throws ReflectiveOperationException {
        Feature<RandomPatchConfiguration> f = field(VWFeatures.class, feature);
        // The configuration is passed as null, so the result depends only on the feature, the
        // level and its random.
        return f.m_142674_(new FeaturePlaceContext<>(level, ORIGIN, level.f_46441_, null));
    }

    @Test
    void saplingsGrowTheTreeOfTheirGrowersKey() throws ReflectiveOperationException {
        List<String> saplings = List.of("CRYSTALIC_OAK_SAPLING", "MAGNOLIA_SAPLING", "SCULK_SAPLING", "SHINY_SAPLING");
        for (int i = 0; i < 4; i++) {
            ServerLevel level = overworld();
            Block sapling = field(VWBlocks.class, saplings.get(i));
            level.m_7731_(ORIGIN, sapling.m_49966_(), 3);
            ((BonemealableBlock) sapling).m_214148_(level, level.f_46441_, ORIGIN, sapling.m_49966_());
            // The trunk height grows with the index: 4 for CRYSTALIC_OAK_SAPLING, 5, then 6, up to
            // 7 for SHINY_PLUMERIA's neighbour SHINY_SAPLING.
            int height = 4 + i;
            for (int y = 0; y < height; y++)
                assertSame(Blocks.f_49999_, level.m_8055_(ORIGIN.m_7918_(0, y, 0)).m_60734_(), saplings.get(i));
            assertSame(Blocks.f_50050_, level.m_8055_(ORIGIN.m_7918_(0, height, 0)).m_60734_(), saplings.get(i));
            assertTrue(level.m_8055_(ORIGIN.m_7918_(0, height + 1, 0)).m_60795_(), saplings.get(i));
        }
    }

    /**
     * Puts sculk grass under ORIGIN if asked, then fills a 10x10x10 cube (offsets -6..3 on each
     * axis, shifted 21 down) with f_50069_. The one cell where x | y | z == 0, meaning all three
     * offsets are zero, gets f_50705_ instead, giving 999 plus 1 cells.
     */
    private static ServerLevel stoneBelow(ResourceKey<Level> dimension, boolean grass) {
        ServerLevel level = new ServerLevel(dimension);
        if (grass)
            level.m_7731_(ORIGIN.m_7495_(), VWBlocks.SCULK_GRASS.get().m_49966_(), 3);
        for (int x = -6; x <= 3; x++)
            for (int y = -6; y <= 3; y++)
                for (int z = -6; z <= 3; z++)
                    level.m_7731_(ORIGIN.m_7918_(x, y - 21, z), (x | y | z) == 0 ? Blocks.f_50705_.m_49966_() : Blocks.f_50069_.m_49966_(), 18);
        return level;
    }

    /**
     * Counts cells holding the given block, using the same 21-down shift as stoneBelow and the
     * range from..to on each axis.
     */
    private static int count(ServerLevel level, int from, int to, Block block) {
        int n = 0;
        for (int x = from; x <= to; x++)
            for (int y = from; y <= to; y++)
                for (int z = from; z <= to; z++)
                    if (level.m_8055_(ORIGIN.m_7918_(x, y - 21, z)).m_60713_(block))
                        n++;
        return n;
    }

    /**
     * The inner cube -5..2 has 8^3 = 512 cells, and 511 of them must become moss, growths,
     * f_50016_ or fruit bush, with the single f_50705_ cell making up the rest. Moss must fill
     * more than 200 but fewer than 312 of them. The outer shell, 1000 - 512 = 488 cells, must stay
     * f_50069_.
     */
    @Test
    void undergroundSculkFeatureReshapesStoneFarBelowSculkGrass() throws ReflectiveOperationException {
        ServerLevel level = stoneBelow(Level.f_46428_, true);
        assertTrue(place("UNDERGROUND_SCULK_BUSH_WITHOUT_FRUIT", level));
        int moss = count(level, -5, 2, VWBlocks.SCULK_MOSS_BLOCK.get());
        assertTrue(moss > 200 && moss < 312, "moss " + moss);
        assertEquals(511, moss + count(level, -5, 2, VWBlocks.SCULK_GROWTHS.get()) + count(level, -5, 2, Blocks.f_50016_)
                + count(level, -5, 2, VWBlocks.UNDERGROUND_SCULK_FRUIT_BUSH.get()));
        assertEquals(488, count(level, -6, 3, Blocks.f_50069_));
        assertEquals(1, count(level, -6, 3, Blocks.f_50705_));
        for (ServerLevel untouched : List.of(stoneBelow(Level.f_46428_, false), stoneBelow(Level.f_46429_, true))) {
            // Without the grass, placing still reports true in the overworld, and in f_46429_ it
            // reports false; in both cases all 999 f_50069_ cells must stay.
            assertEquals(untouched.m_46472_() == Level.f_46428_, place("UNDERGROUND_SCULK_BUSH_WITHOUT_FRUIT", untouched));
            assertEquals(999, count(untouched, -6, 3, Blocks.f_50069_));
        }
    }

    /**
     * Each name is used for both the block and the feature. In each dimension, with seed 7, the
     * feature runs over a 17x17 sculk grass layer at y -1. It must report success and leave at
     * least one plant only in the overworld, and every block in the scanned box, apart from the
     * grass layer and cells matching m_60795_, must be that plant.
     */
    @Test
    void patchFeaturesPlaceTheirPlantInTheOverworldOnly() throws ReflectiveOperationException {
        for (String name : List.of("ANTHURIUM_SPROUTED_OF_MAGMA", "CRYSHROOM_PLANT", "CRYSTALIC_OAK_SAPLING", "MAGNOLIA_SAPLING", "MYCENA_FROM_CAVERN_OF_DEEP",
                "PURPLE_SAFFRON", "SCULK_BUSH", "SCULK_BUSH_WITHOUT_BERRY", "SCULK_SAPLING", "SHINY_PLUMERIA", "SMALL_SCULK_BUSH")) {
            Block plant = field(VWBlocks.class, name);
            for (ResourceKey<Level> dimension : List.of(Level.f_46428_, Level.f_46429_)) {
                ServerLevel level = new ServerLevel(dimension);
                level.f_46441_ = RandomSource.m_216335_(7);
                for (int x = -8; x <= 8; x++)
                    for (int z = -8; z <= 8; z++)
                        level.m_7731_(ORIGIN.m_7918_(x, -1, z), VWBlocks.SCULK_GRASS.get().m_49966_(), 18);
                boolean overworld = dimension == Level.f_46428_;
                assertEquals(overworld, place(name, level), name);
                int plants = 0;
                for (int x = -8; x <= 8; x++)
                    for (int y = -4; y <= 4; y++)
                        for (int z = -8; z <= 8; z++)
                            if (y != -1 && !level.m_8055_(ORIGIN.m_7918_(x, y, z)).m_60795_()) {
                                assertSame(plant, level.m_8055_(ORIGIN.m_7918_(x, y, z)).m_60734_(), name);
                                plants++;
                            }
                assertEquals(overworld, plants > 0, name);
            }
        }
    }
}
