package net.ixdenia.variousworld.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.ixdenia.variousworld.init.VWBlocks;
import net.ixdenia.variousworld.init.VWItems;

/**
 * Two-block sculk bush with berries. Picking them turns it back into SCULK_BUSH_WITHOUT_BERRY,
 * whose ground, flammability and contact it keeps.
 */
public class SculkBushBlock extends SculkBushWithoutBerryBlock {
    @Override
    public void m_213898_(BlockState blockstate, ServerLevel level, BlockPos pos, RandomSource random) {
        // Already bears berries: nothing grows.
    }

    @Override
    public InteractionResult m_6227_(BlockState blockstate, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Both halves become the bush without berry, each keeping its half. The other half is
        // set first with flag 18 (no shape updates), so neither half sees a mismatched partner.
        DoubleBlockHalf half = blockstate.m_61143_(f_52858_);
        BlockPos otherPos = half == DoubleBlockHalf.UPPER ? pos.m_7495_() : pos.m_7494_();
        BlockState bush = VWBlocks.SCULK_BUSH_WITHOUT_BERRY.get().m_49966_();
        if (level.m_8055_(otherPos).m_60713_(this))
            level.m_7731_(otherPos, bush.m_61124_(f_52858_, half == DoubleBlockHalf.UPPER ? DoubleBlockHalf.LOWER : DoubleBlockHalf.UPPER), 18);
        level.m_7731_(pos, bush.m_61124_(f_52858_, half), 3);
        player.m_19983_(new ItemStack(VWItems.SCULKBERRY.get()));
        return InteractionResult.SUCCESS;
    }

    @Override
    public List<ItemStack> m_49635_(BlockState blockState, LootParams.Builder builder) {
        // Each half broken yields one SCULKBERRY.
        return Collections.singletonList(new ItemStack(VWItems.SCULKBERRY.get()));
    }
}
