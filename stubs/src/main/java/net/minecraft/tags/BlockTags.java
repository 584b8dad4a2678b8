// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.tags;

import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockTags {
    private static final ResourceKey<Registry<Block>> BLOCK = ResourceKey.m_135788_(new ResourceLocation("block"));
    public static final TagKey<Block> f_144266_ = TagKey.m_203882_(BLOCK, new ResourceLocation("base_stone_overworld"));
    /**
     * The tag holds a fixed set of six blocks here; Minecraft fills tags from data packs.
     */
    private static final Map<TagKey<Block>, Set<Block>> CONTENTS = Map.of(
            f_144266_, Set.of(Blocks.f_50069_, Blocks.f_50122_, Blocks.f_50228_, Blocks.f_50334_, Blocks.f_152496_, Blocks.f_152550_));

    public static boolean contains(TagKey<Block> tag, Block block) {
        return CONTENTS.getOrDefault(tag, Set.of()).contains(block);
    }
}
