// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;

public class RandomPatchFeature extends Feature<RandomPatchConfiguration> {
    public RandomPatchFeature(Class<RandomPatchConfiguration> configType) {
        super(configType);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<RandomPatchConfiguration> context) {
        // When the context has no config, this stub reads one from JSON by the feature's registry
        // key; Minecraft hands the config in.
        RandomPatchConfiguration config = context.m_159778_() != null ? context.m_159778_() : RandomPatchConfiguration.read(BuiltInRegistries.FEATURE.getKey(this));
        if (config == null)
            return false;
        WorldGenLevel level = context.m_159774_();
        RandomSource random = context.m_225041_();
        BlockState state = config.state();
        boolean tall = state.m_61138_(DoublePlantBlock.f_52858_);
        int placed = 0;
        for (int i = 0; i < config.tries(); i++) {
            BlockPos pos = context.m_159777_().m_7918_(random.m_188503_(config.xzSpread() + 1) - random.m_188503_(config.xzSpread() + 1),
                    random.m_188503_(config.ySpread() + 1) - random.m_188503_(config.ySpread() + 1),
                    random.m_188503_(config.xzSpread() + 1) - random.m_188503_(config.xzSpread() + 1));
            // Places the block state itself, with the stub's own air, survival and double-plant
            // checks, rather than running the nested placed feature as Minecraft does.
            if (level.m_8055_(pos).m_60795_() && (!tall || level.m_8055_(pos.m_7494_()).m_60795_()) && state.m_60710_(level, pos)) {
                level.m_7731_(pos, state, 2);
                if (tall)
                    level.m_7731_(pos.m_7494_(), state.m_61124_(DoublePlantBlock.f_52858_, DoubleBlockHalf.UPPER), 2);
                placed++;
            }
        }
        return placed > 0;
    }
}
