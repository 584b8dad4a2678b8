/*
 * Wall-mounted hanging sign block built on WallHangingSignBlock; its one change is the block
 * entity type it creates.
 */
package net.ixdenia.variousworld.block.signs;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.WallHangingSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.ixdenia.variousworld.block.entity.ModHangingSignBlockEntity;

/**
 * A mod hanging wall sign block.
 */
public class ModHangingWallSignBlock extends WallHangingSignBlock {
    public ModHangingWallSignBlock(BlockBehaviour.Properties pProperties, WoodType pWoodType) {
        super(pProperties, pWoodType);
    }

    /**
     * Returns the same ModHangingSignBlockEntity type as ModHangingSignBlock, so both hanging
     * forms keep their data in one entity class.
     */
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new ModHangingSignBlockEntity(pPos, pState);
    }
}
