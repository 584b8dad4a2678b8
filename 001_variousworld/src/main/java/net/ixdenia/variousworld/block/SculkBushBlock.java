package net.ixdenia.variousworld.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.PlantType;
import net.ixdenia.variousworld.init.VWBlocks;
import net.ixdenia.variousworld.init.VWItems;
import net.ixdenia.variousworld.procedures.SculkBushEntityCollidesWithPlantProcedure;

/**
 * Two-block sculk bush with berries. Picking them turns it back into SCULK_BUSH_WITHOUT_BERRY;
 * ground, flammability and contact are those of that block.
 */
public class SculkBushBlock extends DoublePlantBlock {
    public SculkBushBlock() {
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50359_)
                .m_60918_(SoundType.f_56740_)
                .m_60966_()
                .m_60910_());
    }

    @Override
    public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
        return 100;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
        return 60;
    }

    @Override
    public boolean m_6266_(BlockState groundState, BlockGetter worldIn, BlockPos pos) {
        return groundState.m_60713_(VWBlocks.SCULK_GRASS.get()) || groundState.m_60713_(Blocks.f_220855_);
    }

    @Override
    public boolean m_7898_(BlockState blockstate, LevelReader worldIn, BlockPos pos) {
        BlockPos blockpos = pos.m_7495_();
        BlockState groundState = worldIn.m_8055_(blockpos);
        if (blockstate.m_61143_(f_52858_) == DoubleBlockHalf.UPPER) {
            return groundState.m_60713_(this) && groundState.m_61143_(f_52858_) == DoubleBlockHalf.LOWER;
        } else {
            return m_6266_(groundState, worldIn, blockpos);
        }
    }

    @Override
    public PlantType getPlantType(BlockGetter world, BlockPos pos) {
        return PlantType.PLAINS;
    }

    @Override
    public void m_7892_(BlockState blockstate, Level level, BlockPos pos, Entity entity) {
        SculkBushEntityCollidesWithPlantProcedure.execute(entity);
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
