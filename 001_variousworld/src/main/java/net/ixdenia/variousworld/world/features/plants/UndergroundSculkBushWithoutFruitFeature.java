package net.ixdenia.variousworld.world.features.plants;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.RandomPatchFeature;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.ixdenia.variousworld.init.VWBlocks;

/**
 * Patch feature that reshapes stone far below sculk grass; the patch configuration only supplies
 * the codec and is never read here.
 */
public class UndergroundSculkBushWithoutFruitFeature extends RandomPatchFeature {
    private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.OVERWORLD);

    public UndergroundSculkBushWithoutFruitFeature() {
        super(RandomPatchConfiguration.CODEC);
    }

    @Override
    public boolean place(FeaturePlaceContext<RandomPatchConfiguration> context) {
        WorldGenLevel world = context.level();
        // Outside the overworld nothing is placed and placement reports failure.
        if (!generate_dimensions.contains(world.getLevel().dimension()))
            return false;
        BlockPos pos = context.origin();
        if (world.getBlockState(pos.below()).is(VWBlocks.SCULK_GRASS.get())) {
            // Offsets run -5 to 2 on each axis, so the box is not centred: it spans 26 to 19
            // blocks below the origin.
            BlockPos belowPos = pos.below(21);
            // replaces overworld stone in an 8x8x8 area deep below with sculk blocks, plants or air
            for (int sx = -5, i = 0; i < 8; sx++, i++) {
                for (int sy = -5, j = 0; j < 8; sy++, j++) {
                    for (int sz = -5, k = 0; k < 8; sz++, k++) {
                        if (world.getBlockState(belowPos.offset(sx, sy, sz)).is(BlockTags.BASE_STONE_OVERWORLD)) {
                            BlockPos targetPos = belowPos.offset(sx, sy, sz);
                            BlockState state = Blocks.AIR.defaultBlockState();
                            // Draws are independent: moss 50%, growths 0.5×0.25 = 12.5%, bush
                            // 0.5×0.75×0.125 ≈ 4.7%, air the remaining ≈ 32.8%.
                            if (Math.random() < 0.5) {
                                state = VWBlocks.SCULK_MOSS_BLOCK.get().defaultBlockState();
                            } else if (Math.random() < 0.25) {
                                state = VWBlocks.SCULK_GROWTHS.get().defaultBlockState();
                            } else if (Math.random() < 0.125) {
                                state = VWBlocks.UNDERGROUND_SCULK_FRUIT_BUSH.get().defaultBlockState();
                            }
                            // Flag 3 updates neighbours and sends the change to clients.
                            world.setBlock(targetPos, state, 3);
                        }
                    }
                }
            }
        }
        // Also true when no sculk grass lies below the origin and nothing changed.
        return true;
    }
}
