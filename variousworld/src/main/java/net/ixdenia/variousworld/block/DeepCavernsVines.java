package net.ixdenia.variousworld.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.ixdenia.variousworld.init.VWItems;

/**
 * Shared state, shape and harvest of the deep cavern vine's head and body.
 */
public interface DeepCavernsVines {
    BooleanProperty BERRIES = BooleanProperty.m_61465_("berries");
    VoxelShape SHAPE = Block.m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 16.0D, 15.0D);

    static InteractionResult use(Player player, BlockState state, Level level, BlockPos pos) {
        if (!state.m_61143_(BERRIES))
            return InteractionResult.PASS;
        // The branch goes to the player through m_19983_, as the other harvested plants give
        // their fruit; flag 2 sends the berry-less state to clients.
        player.m_19983_(new ItemStack(VWItems.BRANCH_WITH_DRAGON_EYE_FRUIT.get()));
        level.m_7731_(pos, state.m_61124_(BERRIES, false), 2);
        return InteractionResult.SUCCESS;
    }
}
