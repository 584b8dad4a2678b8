/*
 * Ceiling hanging sign block that inherits its behaviour from CeilingHangingSignBlock and changes
 * only the block entity it creates.
 */
package net.ixdenia.variousworld.block.signs;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.CeilingHangingSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.ixdenia.variousworld.block.entity.ModHangingSignBlockEntity;

/**
 * A mod hanging sign block.
 */
public class ModHangingSignBlock extends CeilingHangingSignBlock {
    public ModHangingSignBlock(BlockBehaviour.Properties properties, WoodType woodType) {
        super(properties, woodType);
    }

    /**
     * Gives each placed block a ModHangingSignBlockEntity built from its position and state, in
     * place of the superclass's entity.
     */
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new ModHangingSignBlockEntity(pos, state);
    }
}
