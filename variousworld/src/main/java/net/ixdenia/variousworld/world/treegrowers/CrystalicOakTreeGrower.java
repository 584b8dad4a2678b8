/*
 * Chooses the configured feature a growing sapling turns into: always the crystalic tree.
 */
package net.ixdenia.variousworld.world.treegrowers;

import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.ixdenia.variousworld.init.VWFeatures;

import org.jetbrains.annotations.Nullable;

public class CrystalicOakTreeGrower extends AbstractTreeGrower {

    /**
     * Both the random source and the flag are ignored, so every growth attempt gets the same
     * VWFeatures.CRYSTALIC_TREE key.
     */
    @Nullable
    @Override
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource pRandom, boolean pLargeHive) {
       return VWFeatures.CRYSTALIC_TREE;
    }
}
