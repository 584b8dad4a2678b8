// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
    private final Class<FC> configType;

    public Feature(Class<FC> configType) {
        this.configType = configType;
    }

    public abstract boolean m_142674_(FeaturePlaceContext<FC> context);
}
