/*
 * Hanging sign block entity that reports VWBlockEntities.MOD_HANGING_SIGN as its type.
 */
package net.ixdenia.variousworld.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.HangingSignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.ixdenia.variousworld.init.VWBlockEntities;

public class ModHangingSignBlockEntity extends HangingSignBlockEntity {
    public ModHangingSignBlockEntity(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    @Override
    public BlockEntityType<?> m_58903_() {
        // The constructor passes no type to the superclass, so this override is what supplies the
        // registered type.
        return VWBlockEntities.MOD_HANGING_SIGN.get();
    }
}
