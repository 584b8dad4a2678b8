// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.level.levelgen.feature.configurations;

import javax.annotation.Nullable;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

/**
 * Keeps one block state where Minecraft keeps a placed-feature holder; read takes the default
 * state of the to_place block from JSON.
 */
public record RandomPatchConfiguration(int tries, int xzSpread, int ySpread, BlockState state) implements FeatureConfiguration {
    public static final Class<RandomPatchConfiguration> f_67902_ = RandomPatchConfiguration.class;

    @Nullable
    public static RandomPatchConfiguration read(ResourceLocation id) {
        JsonObject config = ConfiguredFeature.read(id, id.toString());
        if (config == null)
            return null;
        JsonObject toPlace = config.getAsJsonObject("feature").getAsJsonObject("feature").getAsJsonObject("config").getAsJsonObject("to_place");
        return new RandomPatchConfiguration(config.get("tries").getAsInt(), config.get("xz_spread").getAsInt(), config.get("y_spread").getAsInt(),
                ConfiguredFeature.block(toPlace).m_49966_());
    }
}
