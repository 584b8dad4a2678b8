/*
 * A stair block with a base state from Blocks.f_50016_ and properties derived from
 * Blocks.f_50705_. m_7325_ is fixed at 3, m_6724_ is false for every state, flammability is 8, and
 * the drop is always one SCULK_STAIRS item.
 */
package net.ixdenia.variousworld.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.ixdenia.variousworld.init.VWBlocks;

public class SculkStairsBlock extends StairBlock {
    public SculkStairsBlock() {
        // The base state is supplied through a method reference, so Blocks.f_50016_ is only read
        // when StairBlock calls the supplier.
        super(Blocks.f_50016_::m_49966_, BlockBehaviour.Properties.m_60926_(Blocks.f_50705_)
                .m_60918_(SoundType.f_56736_)
                .m_60913_(4.5f, 3)
                .m_60953_(s -> 1)
                .m_60982_((bs, br, bp) -> true)
                .m_60991_((bs, br, bp) -> true)
                .m_60988_());
    }

    @Override
    public float m_7325_() {
        // A literal 3 for every instance; it does not read the properties passed to the
        // constructor.
        return 3;
    }

    @Override
    public boolean m_6724_(BlockState state) {
        // No state returns true, whatever the parent would report.
        return false;
    }

    @Override
    public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
        // Only flammability is overridden; the spread speed stays the parent's.
        return 8;
    }

    @Override
    public List<ItemStack> m_49635_(BlockState blockState, LootParams.Builder builder) {
        // The item comes from the VWBlocks.SCULK_STAIRS entry, and the loot builder is not read.
        return Collections.singletonList(new ItemStack(VWBlocks.SCULK_STAIRS.get()));
    }
}
