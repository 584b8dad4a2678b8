package net.ixdenia.variousworld.block.signs;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.ixdenia.variousworld.block.entity.ModSignBlockEntity;

/**
 * A mod standing sign block.
 */
public class ModStandingSignBlock extends StandingSignBlock {
    /**
     * Constructor of mod standing sign block.
     * @param pProperties The properties of block
     * @param pWoodType The wood type of block
     */
    public ModStandingSignBlock(BlockBehaviour.Properties pProperties, WoodType pWoodType) {
        super(pProperties, pWoodType);
    }

    /**
     * Standing signs create ModSignBlockEntity, shared with ModWallSignBlock. Hanging signs take
     * ModHangingSignBlockEntity instead.
     */
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new ModSignBlockEntity(pPos, pState);
    }
}
