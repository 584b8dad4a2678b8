/*
 * Defines the body segment of a vine that grows downward, whose states carry a BERRIES flag. Bone
 * meal sets the flag on a segment that lacks it. The flag is copied across when head and body
 * states are exchanged. Right-clicks are passed to DeepCavernsVines.use, and the matching head
 * block comes from VWBlocks.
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
import net.minecraft.world.level.block.GrowingPlantBodyBlock;
import net.minecraft.world.level.block.GrowingPlantHeadBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;
import net.ixdenia.variousworld.init.VWBlocks;
import net.ixdenia.variousworld.init.VWItems;

public class VineFromCavernOfDeepBlock extends GrowingPlantBodyBlock implements BonemealableBlock, DeepCavernsVines {
    public VineFromCavernOfDeepBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154666_).m_60966_().m_60953_(state -> 3).m_60999_().m_60910_().m_60977_(), Direction.DOWN, SHAPE, false);
        // BERRIES already exists in the state definition here, because the superclass constructor
        // builds it through m_7926_ first. The default state starts without berries.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(BERRIES, false));
    }

    @Override
    protected GrowingPlantHeadBlock m_7272_() {
        return (GrowingPlantHeadBlock) VWBlocks.FLOWER_VINE_FROM_CAVERNOF_DEEP.get();
    }

    @Override
    protected BlockState m_142644_(BlockState headState, BlockState newState) {
        // Copies the berry flag from headState onto newState, so a segment that changes between
        // head and body forms neither gains nor loses berries.
        return newState.m_61124_(BERRIES, headState.m_61143_(BERRIES));
    }

    @Override
    public ItemStack m_7397_(BlockGetter blockGetter, BlockPos pos, BlockState state) {
        // Picking this block gives the fruit branch item rather than the vine itself.
        return new ItemStack(VWItems.BRANCH_WITH_DRAGON_EYE_FRUIT.get());
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        return DeepCavernsVines.use(player, state, level, pos);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(BERRIES);
    }

    @Override
    public boolean m_7370_(LevelReader levelReader, BlockPos pos, BlockState state, boolean isClient) {
        // Bone meal is accepted only while this segment has no berries; a segment with berries
        // returns false.
        return !state.m_61143_(BERRIES);
    }

    @Override
    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
        // Every attempt succeeds, so each accepted bone meal reaches m_214148_.
        return true;
    }

    @Override
    public void m_214148_(ServerLevel serverLevel, RandomSource random, BlockPos pos, BlockState state) {
        // Flag 2 sends the new state to clients. Only BERRIES changes; the other properties are
        // kept from state.
        serverLevel.m_7731_(pos, state.m_61124_(VineFromCavernOfDeepBlock.BERRIES, true), 2);
    }
}
