/*
 * Sign block entity bound to the registered VWBlockEntities.MOD_SIGN type.
 */
package net.ixdenia.variousworld.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.ixdenia.variousworld.init.VWBlockEntities;

public class ModSignBlockEntity extends SignBlockEntity {
    public ModSignBlockEntity(BlockPos pos, BlockState state) {
        // The same registered type goes to the superclass here and is returned by m_58903_, so the
        // two agree.
        super(VWBlockEntities.MOD_SIGN.get(), pos, state);
    }

    @Override
    public BlockEntityType<?> m_58903_() {
        return VWBlockEntities.MOD_SIGN.get();
    }
}
