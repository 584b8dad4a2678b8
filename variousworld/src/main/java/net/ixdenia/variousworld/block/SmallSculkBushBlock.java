/*
 * A small sculk bush on sculk ground that acts as a flower with an effect duration of 100, burns
 * readily and drops one sculkberry. During its tick, a random chance while the space above is
 * empty turns it into a two-block SCULK_BUSH_WITHOUT_BERRY. Using item f_42499_ on it has a
 * one-in-four chance to do the same and costs the item only on success. Touching entities go to
 * the collision procedure, and on the client its tint follows the biome at its position.
 */
package net.ixdenia.variousworld.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.ixdenia.variousworld.init.VWBlocks;
import net.ixdenia.variousworld.init.VWItems;
import net.ixdenia.variousworld.procedures.SculkBushEntityCollidesWithPlantProcedure;

public class SmallSculkBushBlock extends FlowerBlock {
    public SmallSculkBushBlock() {
        // The 100 here and m_53522_ below give the same duration; every state has light value 3,
        // and both state predicates answer true.
        super(() -> MobEffects.f_19619_, 100, Properties.m_60926_(Blocks.f_50034_).m_60918_(SoundType.f_56740_).m_60966_().m_60977_().m_60982_((bs, br, bp) -> true).m_60991_((bs, br, bp) -> true).m_60953_(s -> 3).m_60910_());
    }

    @Override
    public int m_53522_() {
        return 100;
    }

    @Override
    public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
        return 100;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
        return 60;
    }

    public boolean m_6266_(BlockState groundState, BlockGetter worldIn, BlockPos pos) {
        // Ground is accepted only for SCULK_GRASS or Blocks.f_220855_; the level and position are
        // not consulted.
        return groundState.m_60713_(VWBlocks.SCULK_GRASS.get()) || groundState.m_60713_(Blocks.f_220855_);
    }

    @Override
    public boolean m_7898_(BlockState blockstate, LevelReader reader, BlockPos pos) {
        // Survival checks just the block at m_7495_ of pos against the ground rule above.
        BlockPos groundPos = pos.m_7495_();
        BlockState groundState = reader.m_8055_(groundPos);
        return this.m_6266_(groundState, reader, groundPos);
    }

    @Override
    public void m_213898_(BlockState blockstate, ServerLevel level, BlockPos pos, RandomSource random) {
        // The parent's m_213897_ runs first, then the bush rolls its own chance.
        super.m_213897_(blockstate, level, pos, random);
        // Math.random() is used instead of the random argument: a draw below 0.025, one tick in
        // forty on average, grows the bush when the space above passes m_60795_, so 0.01 grows and
        // 0.03 does not.
        if (Math.random() < 0.025 && level.m_8055_(pos.m_7494_()).m_60795_()) {
            BlockState state = VWBlocks.SCULK_BUSH_WITHOUT_BERRY.get().m_49966_();
            // The lower position takes the default state, then the position above takes the same
            // state with f_52858_ set to UPPER, both with flag 3.
            level.m_7731_(pos, state, 3);
            level.m_7731_(pos.m_7494_(), state.m_61124_(DoublePlantBlock.f_52858_, DoubleBlockHalf.UPPER), 3);
        }
    }

    @Override
    public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
        // Any touching entity goes straight to the procedure; the state, level and position are
        // not passed on.
        SculkBushEntityCollidesWithPlantProcedure.execute(entity);
    }

    @Override
    public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The parent's result is discarded, and this method returns SUCCESS on every path.
        super.m_6227_(blockstate, world, pos, player, hand, hit);
        if (player.m_21205_().m_150930_(Items.f_42499_)) {
            // Only a draw below 0.25 succeeds; then both halves are written and one item matching
            // the m_21205_ stack is removed, so failed tries cost nothing.
            if (Math.random() < 0.25) {
                world.m_7731_(pos, VWBlocks.SCULK_BUSH_WITHOUT_BERRY.get().m_49966_(), 3);
                world.m_7731_(pos.m_7494_(), VWBlocks.SCULK_BUSH_WITHOUT_BERRY.get().m_49966_().m_61124_(DoublePlantBlock.f_52858_, DoubleBlockHalf.UPPER), 3);
                ItemStack stack = player.m_21205_();
                // A count of 1 limits m_36022_ to a single matching item, and m_6596_ then marks
                // the inventory changed.
                player.m_150109_().m_36022_(p -> stack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                player.m_150109_().m_6596_();
            }
        }
        return InteractionResult.SUCCESS;
    }

    @OnlyIn(Dist.CLIENT)
    public static void blockColorLoad(RegisterColorHandlersEvent.Block event) {
        // With both world and pos present, the colour comes from the client's own level,
        // m_91087_().f_91073_, at pos through m_203334_ and m_47463_, not from the passed getter;
        // otherwise the fixed value 8562943 is returned.
        event.register((bs, world, pos, index) ->
                        (world != null && pos != null) ? Minecraft.m_91087_().f_91073_.m_204166_(pos).m_203334_().m_47463_() : 8562943,
                VWBlocks.SMALL_SCULK_BUSH.get());
    }

    @Override
    public List<ItemStack> m_49635_(BlockState blockState, LootParams.Builder builder) {
        // Loot parameters are ignored, and every break yields exactly one SCULKBERRY.
        return Collections.singletonList(new ItemStack(VWItems.SCULKBERRY.get()));
    }
}
