/*
 * An underground sculk bush bearing fruit, acting as a flower with effect f_19596_ for 100, that
 * drops one SCULK_FRUIT when broken and shares the fruitless bush's outline, burn values and tick
 * procedure. Using item f_42499_ on it, when the player's level reports m_5776_ false and
 * Blocks.f_50016_ is above, uses up one such item. One time in four it then also turns into an
 * UNDERGROUND_SCULK_BUSH_WITHOUT_FRUIT and hands the player a SCULK_FRUIT.
 */
package net.ixdenia.variousworld.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.ixdenia.variousworld.init.VWBlocks;
import net.ixdenia.variousworld.init.VWItems;
import net.ixdenia.variousworld.procedures.UndergroundSculkFruitBushUpdateTickProcedure;

public class UndergroundSculkFruitBushBlock extends FlowerBlock {
    public UndergroundSculkFruitBushBlock() {
        // Every state gives light value 8, and both state predicates answer true.
        super(() -> MobEffects.f_19596_, 100, Properties.m_60926_(Blocks.f_50034_).m_60918_(SoundType.f_154674_).m_60966_().m_60977_().m_60982_((bs, br, bp) -> true).m_60991_((bs, br, bp) -> true).m_60953_(s -> 8).m_60955_().m_60988_());
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        Vec3 offset = state.m_60824_(world, pos);
        // This is the same union as the fruitless bush: a 4 by 4 stem up to y 4 under a 14-wide
        // crown from y 4 to 15, shifted by the state's m_60824_ offset.
        return Shapes.m_83110_(m_49796_(6.0D, 0.0D, 6.0D, 10.0D, 4.0D, 10.0D), m_49796_(1.0D, 4.0D, 1.0D, 15.0D, 15.0D, 15.0D)).m_83216_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
    }

    @Override
    public int m_53522_() {
        // This matches the 100 passed to the parent constructor.
        return 100;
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
        // Only five ground blocks are accepted, each also accepted by the fruitless bush.
        return groundState.m_60713_(VWBlocks.SCULK_MOSS_BLOCK.get()) || groundState.m_60713_(Blocks.f_50069_)
                || groundState.m_60713_(Blocks.f_50652_) || groundState.m_60713_(Blocks.f_152550_)
                || groundState.m_60713_(VWBlocks.SCULK_GRASS.get());
    }

    @Override
    public boolean m_7898_(BlockState blockstate, LevelReader worldIn, BlockPos pos) {
        BlockPos groundPos = pos.m_7495_();
        BlockState groundState = worldIn.m_8055_(groundPos);
        return this.m_6266_(groundState, worldIn, groundPos);
    }

    @Override
    public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
        super.m_213897_(blockstate, world, pos, random);
        // The procedure is the one the fruitless bush calls, so both stages share one tick
        // behaviour.
        UndergroundSculkFruitBushUpdateTickProcedure.execute(world, pos);
    }

    @Override
    public InteractionResult m_6227_(BlockState blockstate, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        super.m_6227_(blockstate, level, pos, player, hand, hit);
        // All three checks must pass: item f_42499_ from m_21205_, m_5776_ false for the player's
        // level, and Blocks.f_50016_ above; otherwise nothing changes, but SUCCESS is still
        // returned.
        if (player.m_21205_().m_150930_(Items.f_42499_) && !player.m_9236_().m_5776_() && level.m_8055_(pos.m_7494_()).m_60713_(Blocks.f_50016_)) {
            // A fresh stack is built only for its item, so the predicate matches any stack of
            // f_42499_ in the inventory.
            ItemStack stack = new ItemStack(Items.f_42499_);
            player.m_150109_().m_36022_(p -> stack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
            player.m_150109_().m_6596_();
            // A draw below 0.25 succeeds: 0.1 swaps the block and gives the fruit, while 0.6
            // leaves it as it was with the item already spent.
            if (Math.random() < 0.25) {
                BlockState state = VWBlocks.UNDERGROUND_SCULK_BUSH_WITHOUT_FRUIT.get().m_49966_();
                level.m_7731_(pos, state, 3);
                // The fruit stack is passed to the player's m_19983_ after the block is replaced.
                player.m_19983_(new ItemStack(VWItems.SCULK_FRUIT.get()));
            }
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public List<ItemStack> m_49635_(BlockState blockState, LootParams.Builder builder) {
        // Loot parameters are ignored, and every break gives exactly one SCULK_FRUIT.
        return Collections.singletonList(new ItemStack(VWItems.SCULK_FRUIT.get()));
    }
}
