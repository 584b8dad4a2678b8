/*
 * A fruitless underground sculk bush that grows on any of eleven ground blocks and forwards each
 * m_213897_ tick to the fruit-bush update procedure. Using item f_42499_ on it always uses up one
 * such item and, on a coin flip, turns it into an UNDERGROUND_SCULK_FRUIT_BUSH. Its outline is a
 * stem under a wide crown, shifted by the state's offset.
 */
package net.ixdenia.variousworld.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.ixdenia.variousworld.init.VWBlocks;
import net.ixdenia.variousworld.procedures.UndergroundSculkFruitBushUpdateTickProcedure;

public class UndergroundSculkBushWithoutFruitBlock extends BushBlock {
    public UndergroundSculkBushWithoutFruitBlock() {
        // Every state gives light value 8.
        super(Properties.m_60926_(Blocks.f_50034_).m_60918_(SoundType.f_154674_).m_60966_().m_60977_().m_60953_(s -> 8).m_60955_().m_60988_());
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // The union joins a stem spanning 6 to 10 on x and z and 0 to 4 on y with a crown from 1
        // to 15 on x and z and 4 to 15 on y, then moves it by the offset that m_60824_ gives for
        // this state and position.
        Vec3 offset = state.m_60824_(world, pos);
        return Shapes.m_83110_(m_49796_(6.0D, 0.0D, 6.0D, 10.0D, 4.0D, 10.0D), m_49796_(1.0D, 4.0D, 1.0D, 15.0D, 15.0D, 15.0D)).m_83216_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
    }

    @Override
    public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
        return 20;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
        return 50;
    }

    public boolean m_6266_(BlockState groundState, BlockGetter worldIn, BlockPos pos) {
        // Eleven ground blocks are accepted, a superset of the five the fruit bush accepts, so a
        // fruit bush grown here may sit on ground its own rule rejects.
        return groundState.m_60713_(VWBlocks.SCULK_MOSS_BLOCK.get()) || groundState.m_60713_(Blocks.f_50069_)
                || groundState.m_60713_(Blocks.f_50122_) || groundState.m_60713_(Blocks.f_50228_)
                || groundState.m_60713_(Blocks.f_50652_) || groundState.m_60713_(Blocks.f_152550_)
                || groundState.m_60713_(Blocks.f_50334_) || groundState.m_60713_(VWBlocks.SCULK_GRASS.get())
                || groundState.m_60713_(VWBlocks.DEEP_MOSS.get()) || groundState.m_60713_(VWBlocks.FLOWER_DEEP_MOSS.get())
                || groundState.m_60713_(Blocks.f_152544_);
    }

    @Override
    public boolean m_7898_(BlockState blockstate, LevelReader worldIn, BlockPos pos) {
        // Only the block at m_7495_ of pos is checked.
        BlockPos groundPos = pos.m_7495_();
        BlockState groundState = worldIn.m_8055_(groundPos);
        return this.m_6266_(groundState, worldIn, groundPos);
    }

    @Override
    public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
        // The parent tick runs first, then the shared procedure receives only the level and
        // position.
        super.m_213897_(blockstate, world, pos, random);
        UndergroundSculkFruitBushUpdateTickProcedure.execute(world, pos);
    }

    @Override
    public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        super.m_6227_(blockstate, world, pos, player, hand, hit);
        if (player.m_21205_().m_150930_(Items.f_42499_)) {
            // One matching item is removed before the coin flip, so every use with the item costs
            // one even when nothing grows; the predicate compares against the current m_21205_
            // item on each call.
            player.m_150109_().m_36022_(p -> player.m_21205_().m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
            player.m_150109_().m_6596_();
            // The player's random decides through m_188499_, and when it is true the fruit bush's
            // default state replaces this block with flag 3.
            if (player.m_217043_().m_188499_()) {
                BlockState state = VWBlocks.UNDERGROUND_SCULK_FRUIT_BUSH.get().m_49966_();
                world.m_7731_(pos, state, 3);
            }
        }
        // The parent's result is discarded, and SUCCESS is returned with or without the item.
        return InteractionResult.SUCCESS;
    }
}
