/*
 * Defines a sculk slab whose stats are fixed in code. The constructor copies the properties of
 * Blocks.f_50705_ and then overrides sound, strength and light. The drop method reads the
 * inherited slab type property to set the stack size.
 */
package net.ixdenia.variousworld.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.level.storage.loot.LootParams;
import net.ixdenia.variousworld.init.VWBlocks;

/**
 * Sculk slab with fixed stats. Its m_7753_ value is 5, while the fence returns 2.
 */
public class SculkSlabBlock extends SlabBlock {
    /**
     * Takes no arguments, so every instance gets identical properties.
     */
    public SculkSlabBlock() {
        // m_60913_(3, 4.5f) sets the two strength values and m_60953_ gives light 2 to every
        // state; both lambdas return true for any state, reader and position.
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
        // Returns 5 for every state and position.
        return 5;
    }

    @Override
    public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
        return 8;
    }

    /**
     * The builder is never read, so the tool and its enchantments never change the count.
     */
    @Override
    public List<ItemStack> m_49635_(BlockState blockState, LootParams.Builder builder) {
        // One SCULK_SLAB, or two for a double slab, which was built from two.
        return Collections.singletonList(new ItemStack(VWBlocks.SCULK_SLAB.get(), blockState.m_61143_(f_56353_) == SlabType.DOUBLE ? 2 : 1));
    }
}
