// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.level.block;


import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.BlockHitResult;

public class DoorBlock extends Block {
    private final BlockSetType type;

    public DoorBlock(Properties properties, BlockSetType type) {
        super(properties);
        this.type = type;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // The hinge and powered properties of the game's door are absent, so state updates copy
        // only open and facing from the other half.
        builder.m_61104_(BlockStateProperties.f_61401_, BlockStateProperties.HORIZONTAL_FACING, BlockStateProperties.OPEN);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockState below = level.m_8055_(pos.m_7495_());
        return state.m_61143_(BlockStateProperties.f_61401_) == DoubleBlockHalf.LOWER ? below.m_60783_(level, pos.m_7495_(), Direction.UP) : below.m_60713_(this);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
        DoubleBlockHalf half = state.m_61143_(BlockStateProperties.f_61401_);
        if (direction == (half == DoubleBlockHalf.LOWER ? Direction.UP : Direction.DOWN)) {
            if (!neighbour.m_60713_(this) || neighbour.m_61143_(BlockStateProperties.f_61401_) == half)
                return Blocks.f_50016_.m_49966_();
            return state.m_61124_(BlockStateProperties.OPEN, neighbour.m_61143_(BlockStateProperties.OPEN))
                    .m_61124_(BlockStateProperties.HORIZONTAL_FACING, neighbour.m_61143_(BlockStateProperties.HORIZONTAL_FACING));
        }
        return half == DoubleBlockHalf.LOWER && direction == Direction.DOWN && !state.m_60710_(level, pos) ? Blocks.f_50016_.m_49966_() : state;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Every click toggles the door and succeeds here, while the game first checks whether the
        // set type opens by hand and also plays a sound and emits a game event.
        level.m_7731_(pos, state.m_61124_(BlockStateProperties.OPEN, !state.m_61143_(BlockStateProperties.OPEN)), 10);
        return InteractionResult.SUCCESS;
    }
}
