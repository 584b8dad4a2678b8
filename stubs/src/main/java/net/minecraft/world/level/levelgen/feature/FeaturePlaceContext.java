// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.level.levelgen.feature;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

/**
 * Holds the level, origin, random source and a config that may be null; Minecraft's context also
 * carries the chunk generator and the top feature.
 */
public class FeaturePlaceContext<FC extends FeatureConfiguration> {
    private final WorldGenLevel level;
    private final BlockPos origin;
    private final RandomSource random;
    @Nullable
    private final FC config;

    public FeaturePlaceContext(WorldGenLevel level, BlockPos origin, RandomSource random, @Nullable FC config) {
        this.level = level;
        this.origin = origin;
        this.random = random;
        this.config = config;
    }

    public WorldGenLevel m_159774_() {
        return level;
    }

    public BlockPos m_159777_() {
        return origin;
    }

    public RandomSource m_225041_() {
        return random;
    }

    @Nullable
    public FC m_159778_() {
        return config;
    }
}
