/*
 * Chooses the configured feature a growing sapling turns into: always the shiny tree.
 */
package net.ixdenia.variousworld.world.treegrowers;

import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.ixdenia.variousworld.init.VWFeatures;

import org.jetbrains.annotations.Nullable;

public class ShinyTreeGrower extends AbstractTreeGrower {

    /**
     * Both the random source and the flag are ignored, so every growth attempt yields the same
     * VWFeatures.SHINY_TREE key.
     */
    @Nullable
    @Override
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource pRandom, boolean pLargeHive) {
        return VWFeatures.SHINY_TREE;
    }
}
