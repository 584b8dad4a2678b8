/*
 * A trapdoor built with BlockSetType f_271383_ and the properties the caller passes, which asks
 * for the fluid overlay in every case and reports flammability 10 from any face.
 */
package net.ixdenia.variousworld.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.material.FluidState;

public class TrapdoorLikeBlock extends TrapDoorBlock {
    public TrapdoorLikeBlock(Properties properties) {
        super(properties, BlockSetType.f_271383_);
    }

    @Override
    public boolean shouldDisplayFluidOverlay(BlockState state, BlockAndTintGetter world, BlockPos pos, FluidState fluidstate) {
        // The answer does not depend on the state, position or fluid given.
        return true;
    }

    @Override
    public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
        return 10;
    }
}
