/*
 * A two-half plant block built on DoublePlantBlock. Its m_7898_ lets an upper half stand only on a
 * lower half of this same block, and a lower half only on ground accepted by m_6266_, which admits
 * VWBlocks.SCULK_GRASS or Blocks.f_220855_. m_213898_ runs the parent's m_213897_ and then, with a
 * 0.0125 chance and an empty space at pos.m_7494_(), swaps the plant for VWBlocks.SCULK_BUSH
 * states. Entity contact is handed to SculkBushEntityCollidesWithPlantProcedure, and the drop list
 * is always one SCULK_FRUIT stack.
 */
package net.ixdenia.variousworld.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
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
import net.minecraftforge.common.PlantType;
import net.ixdenia.variousworld.init.VWBlocks;
import net.ixdenia.variousworld.init.VWItems;
import net.ixdenia.variousworld.procedures.SculkBushEntityCollidesWithPlantProcedure;

public class SculkBushWithoutBerryBlock extends DoublePlantBlock {
    public SculkBushWithoutBerryBlock() {
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50359_)
                .m_60918_(SoundType.f_56740_)
                .m_60966_()
                .m_60977_()
                .m_60910_());
    }

    @Override
    public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
        // The same value is returned for every state, position and face, as is the 60 spread speed
        // below; none of the arguments are read.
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
        BlockPos groundPos = pos.m_7495_();
        BlockState groundState = worldIn.m_8055_(groundPos);
        // The half property picks the rule: an upper half passes only when the block at groundPos
        // is this same block in its LOWER half, so a top with nothing beneath it fails.
        if (blockstate.m_61143_(f_52858_) == DoubleBlockHalf.UPPER) {
            return groundState.m_60713_(this) && groundState.m_61143_(f_52858_) == DoubleBlockHalf.LOWER;
        } else {
            // A lower half hands the ground state to m_6266_, so changing the accepted soils there
            // changes placement as well.
            return m_6266_(groundState, worldIn, groundPos);
        }
    }

    @Override
    public PlantType getPlantType(BlockGetter world, BlockPos pos) {
        // Forge sees this plant as PLAINS at every position.
        return PlantType.PLAINS;
    }

    @Override
    public void m_213898_(BlockState blockstate, ServerLevel level, BlockPos pos, RandomSource random) {
        // The parent's m_213897_ runs before the conversion roll, on every call, whether or not
        // the conversion happens.
        super.m_213897_(blockstate, level, pos, random);
        // Small chance to turn into the berry-bearing sculk bush
        if (Math.random() < 0.0125 && level.m_8055_(pos.m_7494_()).m_60795_()) {
            // At 0.0125 per call, this is about one change in 80 calls. SCULK_BUSH replaces both
            // halves, each keeping its half, so neither half breaks off.
            BlockState state = VWBlocks.SCULK_BUSH.get().m_49966_();
            // When this call is on the upper half, the block at pos.m_7495_() is set first with
            // flag 18 and SCULK_BUSH's default state. The current position is then set with flag
            // 3, carrying this block's own half.
            if (blockstate.m_61143_(f_52858_) == DoubleBlockHalf.UPPER)
                level.m_7731_(pos.m_7495_(), state, 18);
            level.m_7731_(pos, state.m_61124_(f_52858_, blockstate.m_61143_(f_52858_)), 3);
        }
    }

    @Override
    public void m_7892_(BlockState blockstate, Level level, BlockPos pos, Entity entity) {
        // Only the entity is passed on; the state, level and position are not.
        SculkBushEntityCollidesWithPlantProcedure.execute(entity);
    }

    @Override
    public List<ItemStack> m_49635_(BlockState blockState, LootParams.Builder builder) {
        // The state and loot builder are ignored. Every call returns exactly one SCULK_FRUIT,
        // whatever half or tool is involved.
        return Collections.singletonList(new ItemStack(VWItems.SCULK_FRUIT.get()));
    }
}
