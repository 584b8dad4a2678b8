// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.level.block.grower;

import javax.annotation.Nullable;

import com.google.gson.JsonObject;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public abstract class AbstractTreeGrower {
    @Nullable
    protected abstract ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasFlowers);

    /**
     * Builds a plain trunk and a square leaf crown from the read config; Minecraft places the
     * configured feature itself.
     */
    public boolean growTree(ServerLevel level, BlockPos pos, BlockState state, RandomSource random) {
        // Always passes false; Minecraft first checks for nearby flowers.
        ResourceKey<ConfiguredFeature<?, ?>> key = m_213888_(random, false);
        JsonObject config = key == null ? null : ConfiguredFeature.read(key.m_135782_(), "minecraft:tree");
        if (config == null)
            return false;
        BlockState trunk = ConfiguredFeature.block(config.getAsJsonObject("trunk_provider")).m_49966_();
        BlockState foliage = ConfiguredFeature.block(config.getAsJsonObject("foliage_provider")).m_49966_();
        int height = config.getAsJsonObject("trunk_placer").get("base_height").getAsInt();
        for (int y = 1; y <= height; y++)
            if (!level.m_8055_(pos.m_7918_(0, y, 0)).m_60795_())
                return false;
        for (int y = height - 2; y <= height; y++) {
            int radius = y == height ? 1 : 2;
            for (int x = -radius; x <= radius; x++)
                for (int z = -radius; z <= radius; z++)
                    if (level.m_8055_(pos.m_7918_(x, y, z)).m_60795_())
                        level.m_7731_(pos.m_7918_(x, y, z), foliage, 19);
        }
        for (int y = 0; y < height; y++)
            level.m_7731_(pos.m_7918_(0, y, 0), trunk, 19);
        return true;
    }
}
