/*
 * Growth of the vine head comes from GrowingPlantHeadBlock, which calls the hooks here for how far
 * it grows, where it may grow, which body block to leave behind and how to build that body's
 * state. Right-clicking goes to DeepCavernsVines.use, which removes the berries and hands over the
 * fruit branch. Bone meal does not lengthen the vine. It only gives berries to a head that has
 * none, so use and bone meal switch BERRIES back and forth.
 */
package net.ixdenia.variousworld.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.GrowingPlantHeadBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;
import net.ixdenia.variousworld.init.VWBlocks;
import net.ixdenia.variousworld.init.VWItems;

/**
 * Head (lowest segment) of the deep cavern vine. It grows downward into air and turns into
 * VineFromCavernOfDeepBlock segments behind it, carrying its BERRIES value along.
 */
public class FlowerVineFromCavernOfDeepBlock extends GrowingPlantHeadBlock implements BonemealableBlock, DeepCavernsVines {
    public FlowerVineFromCavernOfDeepBlock() {
        // Same properties as the body; 0.1 is the chance per random tick to grow one block.
        super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154666_).m_60966_().m_60953_(state -> 3).m_60999_().m_60910_().m_60977_(), Direction.DOWN, SHAPE, false, 0.1D);
        // The default state has no berries, so a new head must get bone meal before it can be
        // harvested.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(BERRIES, false));
    }

    @Override
    protected int m_213627_(RandomSource random) {
        return 1;
    }

    @Override
    protected boolean m_5971_(BlockState state) {
        return state.m_60795_();
    }

    @Override
    protected Block m_7777_() {
        // This is the block placed behind the head each time the vine grows one segment.
        return VWBlocks.VINE_FROM_CAVERNOF_DEEP.get();
    }

    @Override
    protected BlockState m_142643_(BlockState headState, BlockState bodyState) {
        // Only BERRIES is copied from the head; every other property comes from bodyState.
        return bodyState.m_61124_(BERRIES, headState.m_61143_(BERRIES));
    }

    @Override
    public ItemStack m_7397_(BlockGetter blockGetter, BlockPos pos, BlockState state) {
        // Picking the block gives the fruit branch item instead of a block item.
        return new ItemStack(VWItems.BRANCH_WITH_DRAGON_EYE_FRUIT.get());
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        return DeepCavernsVines.use(player, state, level, pos);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // super adds the growth AGE.
        super.m_7926_(builder);
        builder.m_61104_(BERRIES);
    }

    @Override
    public boolean m_7370_(LevelReader levelReader, BlockPos pos, BlockState state, boolean isClient) {
        // Bone meal is accepted only while the head has no berries, so a head that already has
        // berries refuses it.
        return !state.m_61143_(BERRIES);
    }

    @Override
    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
        // Every bone meal that is accepted succeeds, with no random chance.
        return true;
    }

    @Override
    public void m_214148_(ServerLevel serverLevel, RandomSource random, BlockPos pos, BlockState state) {
        // This sets BERRIES without adding length. Flag 2 sends the new state to clients.
        serverLevel.m_7731_(pos, state.m_61124_(BERRIES, true), 2);
    }
}
