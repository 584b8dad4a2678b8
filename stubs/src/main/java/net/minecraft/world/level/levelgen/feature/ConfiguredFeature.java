// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.level.levelgen.feature;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import javax.annotation.Nullable;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public class ConfiguredFeature<FC extends FeatureConfiguration, F extends Feature<FC>> {
    // The mod's configured features are read from data/<namespace>/worldgen/configured_feature/<path>.json on the classpath,
    // in the game's own format; only the fields the plain placement uses are read:
    //   random patch of a feature: {"type":"<the feature's id>","config":{"tries":N,"xz_spread":S,"y_spread":Y,
    //     "feature":{"feature":{"type":"minecraft:simple_block","config":{"to_place":<provider>}},"placement":[...]}}}
    //   tree: {"type":"minecraft:tree","config":{"trunk_provider":<provider>,"trunk_placer":{...,"base_height":H,...},"foliage_provider":<provider>,...}}
    //   provider: {"type":"minecraft:simple_state_provider","state":{"Name":"<namespace:block id>"}}
    @Nullable
    public static JsonObject read(ResourceLocation id, String type) {
        String path = "data/" + id.m_135827_() + "/worldgen/configured_feature/" + id.m_135815_() + ".json";
        try (InputStream in = ConfiguredFeature.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null)
                return null;
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            return type.equals(json.get("type").getAsString()) ? json.getAsJsonObject("config") : null;
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Cannot read " + path, e);
        }
    }

    public static Block block(JsonObject provider) {
        return block(new ResourceLocation(provider.getAsJsonObject("state").get("Name").getAsString()));
    }

    public static Block block(ResourceLocation id) {
        Block air = Blocks.f_50016_;
        Block block = BuiltInRegistries.BLOCK.get(id);
        if (block == null || block == air)
            throw new IllegalStateException("No block " + id + " for a configured feature");
        return block;
    }
}
