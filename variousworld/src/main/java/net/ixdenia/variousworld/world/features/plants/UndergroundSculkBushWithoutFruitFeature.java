/*
 * Places a world-generation feature that rewrites an 8x8x8 block region deep under the origin, but
 * only in the allowed dimension and only when the block at pos.m_7495_() is sculk grass. Each
 * block in the region that matches the tag becomes sculk moss, sculk growths, the underground
 * sculk fruit bush or air, chosen at random.
 */
package net.ixdenia.variousworld.world.features.plants;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.RandomPatchFeature;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.ixdenia.variousworld.init.VWBlocks;

public class UndergroundSculkBushWithoutFruitFeature extends RandomPatchFeature {
    /**
     * Dimensions the feature may run in; in any other dimension, placement returns false before
     * any block is read or written.
     */
    private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

    public UndergroundSculkBushWithoutFruitFeature() {
        super(RandomPatchConfiguration.f_67902_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<RandomPatchConfiguration> context) {
        WorldGenLevel world = context.m_159774_();
        if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
            return false;
        BlockPos pos = context.m_159777_();
        // When this check fails, the method still returns true, so placement counts as done
        // although nothing changed.
        if (world.m_8055_(pos.m_7495_()).m_60713_(VWBlocks.SCULK_GRASS.get())) {
            // The region is anchored 21 blocks from the origin. sx, sy and sz each run from -5 to
            // 2 (eight values), so the box is offset toward negative coordinates rather than
            // centred on belowPos.
            BlockPos belowPos = pos.m_6625_(21);
            // replaces overworld stone in an 8x8x8 area deep below with sculk blocks, plants or air
            for (int sx = -5, i = 0; i < 8; sx++, i++) {
                for (int sy = -5, j = 0; j < 8; sy++, j++) {
                    for (int sz = -5, k = 0; k < 8; sz++, k++) {
                        if (world.m_8055_(belowPos.m_7918_(sx, sy, sz)).m_204336_(BlockTags.f_144266_)) {
                            BlockPos targetPos = belowPos.m_7918_(sx, sy, sz);
                            BlockState state = Blocks.f_50016_.m_49966_();
                            // Each branch draws a fresh Math.random, so the odds chain: moss 0.5,
                            // growths 0.5*0.25=0.125, bush 0.5*0.75*0.125≈0.047, and the air
                            // default ≈0.328.
                            if (Math.random() < 0.5) {
                                state = VWBlocks.SCULK_MOSS_BLOCK.get().m_49966_();
                            } else if (Math.random() < 0.25) {
                                state = VWBlocks.SCULK_GROWTHS.get().m_49966_();
                            } else if (Math.random() < 0.125) {
                                state = VWBlocks.UNDERGROUND_SCULK_FRUIT_BUSH.get().m_49966_();
                            }
                            // Blocks outside the tag are left alone, while every matching block is
                            // overwritten, possibly with air.
                            world.m_7731_(targetPos, state, 3);
                        }
                    }
                }
            }
        }
        return true;
    }
}
