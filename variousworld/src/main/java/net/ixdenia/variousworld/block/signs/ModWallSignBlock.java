package net.ixdenia.variousworld.block.signs;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.ixdenia.variousworld.block.entity.ModSignBlockEntity;

/**
 * A mod wall sign block.
 */
public class ModWallSignBlock extends WallSignBlock {
    /**
     * Constructor of mod wall sign block.
     * @param pProperties The properties of block.
     * @param pWoodType The wood type of block.
     */
    public ModWallSignBlock(BlockBehaviour.Properties pProperties, WoodType pWoodType) {
        super(pProperties, pWoodType);
    }

    /**
     * Wall signs share ModSignBlockEntity with ModStandingSignBlock, so both plain sign shapes use
     * one block entity type.
     */
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new ModSignBlockEntity(pPos, pState);
    }
}
