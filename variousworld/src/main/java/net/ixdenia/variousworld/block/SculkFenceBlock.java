/*
 * A fence block whose properties start from those of Blocks.f_50705_. m_7753_ returns 2 and
 * flammability is 8 for every state, and the drop is always one item taken from the
 * VWBlocks.SCULK_FENCE registry entry.
 */
package net.ixdenia.variousworld.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.ixdenia.variousworld.init.VWBlocks;

public class SculkFenceBlock extends FenceBlock {
    public SculkFenceBlock() {
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_)
                .m_60918_(SoundType.f_56736_)
                .m_60913_(3, 4.5f)
                .m_60953_(s -> 2)
                .m_60982_((bs, br, bp) -> true)
                .m_60991_((bs, br, bp) -> true)
                .m_60988_());
    }

    @Override
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        return 2;
    }

    @Override
    public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
        // Only flammability is overridden here; getFireSpreadSpeed keeps the parent's value.
        return 8;
    }

    @Override
    public List<ItemStack> m_49635_(BlockState blockState, LootParams.Builder builder) {
        // The item comes from the VWBlocks.SCULK_FENCE entry rather than from this, and the loot
        // builder is not read.
        return Collections.singletonList(new ItemStack(VWBlocks.SCULK_FENCE.get()));
    }
}
