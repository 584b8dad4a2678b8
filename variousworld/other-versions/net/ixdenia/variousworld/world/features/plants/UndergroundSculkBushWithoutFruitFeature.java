/*
 * Gates a random-patch placement behind two checks in order: the generating level's dimension key
 * must be in a one-element set, and then an additional-condition procedure must accept the
 * context's x, y and z. Only when both pass does RandomPatchFeature's own logic run; either check
 * failing returns false with nothing placed.
 */
package net.ixdenia.variousworld.world.features.plants;

import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.RandomPatchFeature;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.ixdenia.variousworld.procedures.UndergroundSculkBushWithoutFruitAdditionalGenerationConditionProcedure;

public class UndergroundSculkBushWithoutFruitFeature extends RandomPatchFeature {
    private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

    public UndergroundSculkBushWithoutFruitFeature() {
        super(RandomPatchConfiguration.f_67902_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<RandomPatchConfiguration> context) {
        WorldGenLevel world = context.m_159774_();
        // The dimension check comes first, so the procedure is only ever called in the allowed
        // dimension.
        if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
            return false;
        int x = context.m_159777_().m_123341_();
        int y = context.m_159777_().m_123342_();
        int z = context.m_159777_().m_123343_();
        // The position is unpacked into ints because the procedure takes the world and three
        // separate coordinates.
        if (!UndergroundSculkBushWithoutFruitAdditionalGenerationConditionProcedure.execute(world, x, y, z))
            return false;
        return super.m_142674_(context);
    }
}
