/*
 * A small crystal cluster that attaches to one face of a neighbouring block, keeping a FACING
 * direction and a WATERLOGGED flag in its state. Placement reads the clicked face and the fluid at
 * the spot. The outline and the support check both follow FACING, and the neighbour-update hook
 * removes the block when its support check fails after a change on the side it hangs from.
 * Rotation and mirroring turn FACING, a set WATERLOGGED flag yields fluid and queues fluid ticks,
 * and breaking sometimes swaps the normal drops for a single crystal shard.
 */
package net.ixdenia.variousworld.block;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.AmethystBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.ixdenia.variousworld.init.VWItems;
import org.jetbrains.annotations.NotNull;

public class SmallCrystalClusterBlock extends AmethystBlock implements SimpleWaterloggedBlock {
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    public static final DirectionProperty FACING = BlockStateProperties.f_61372_;
    /**
     * One outline per facing, built once in the constructor and handed out by the shape method, so
     * no box is rebuilt on each call.
     */
    protected final VoxelShape northAabb;
    protected final VoxelShape southAabb;
    protected final VoxelShape eastAabb;
    protected final VoxelShape westAabb;
    protected final VoxelShape upAabb;
    protected final VoxelShape downAabb;

    public SmallCrystalClusterBlock() {
        // Every state gets light value 1, and the three state predicates answer true, true and
        // false whatever the state or position; 0.5F and 5.0F go to m_60913_.
        super(Properties.m_60926_(Blocks.f_152490_).m_60918_(SoundType.f_154655_).m_60913_(0.5F, 5.0F).m_60953_(s -> 1).m_60999_().m_60910_().m_60955_().m_60982_((state, getter, pos) -> true).m_60991_((state, getter, pos) -> true).m_60924_((state, getter, pos) -> false));
        // The default state is dry and faces UP, which matches upAabb sitting at the bottom of the
        // cell.
        this.m_49959_(this.m_49966_().m_61124_(WATERLOGGED, false).m_61124_(FACING, Direction.UP));
        // Boxes use a 0 to 16 grid: the UP box spans x and z 7 to 9 and y 0 to 5, a post two units
        // square and five tall on the cell floor, while the DOWN box hangs from y 9 to 16.
        this.upAabb = Block.m_49796_(7, 0, 7, 9, 5, 9);
        this.downAabb = Block.m_49796_(7, 9, 7, 9, 16, 9);
        this.northAabb = Block.m_49796_(7, 7, 9, 9, 9, 16);
        this.southAabb = Block.m_49796_(7, 7, 0, 9, 9, 5);
        this.eastAabb = Block.m_49796_(0, 7, 7, 7, 9, 9);
        this.westAabb = Block.m_49796_(11, 7, 7, 16, 9, 9);
    }

    @NotNull
    @Override
    public VoxelShape m_5940_(BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
        // The box depends on FACING alone; the level, position and collision context play no part.
        Direction direction = pState.m_61143_(FACING);
        return switch (direction) {
            case NORTH -> this.northAabb;
            case SOUTH -> this.southAabb;
            case EAST -> this.eastAabb;
            case WEST -> this.westAabb;
            case DOWN -> this.downAabb;
            // Only UP reaches this branch, since the other five directions are matched above.
            default -> this.upAabb;
        };
    }

    @Override
    public boolean m_7898_(BlockState blockState, LevelReader reader, @NotNull BlockPos pPos) {
        // The support position is pPos moved by the m_122424_ of FACING through m_121945_, and the
        // cluster stands only if that neighbour passes m_60783_ for the FACING direction.
        Direction direction = blockState.m_61143_(FACING);
        BlockPos supportPos = pPos.m_121945_(direction.m_122424_());
        return reader.m_8055_(supportPos).m_60783_(reader, supportPos, direction);
    }

    public boolean canHarvestBlock(BlockState state, BlockGetter world, BlockPos pos, Player player) {
        // Harvesting needs the stack from the inventory's m_36056_ to be a TieredItem whose tier
        // reports m_6604_ of 1 or more; a tier value of 0, an empty stack or any non-tiered item
        // gives false.
        if (player.m_150109_().m_36056_().m_41720_() instanceof TieredItem tieredItem) {
            return tieredItem.m_43314_().m_6604_() >= 1;
        }
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    @NotNull
    public BlockState m_7417_(@NotNull BlockState state, @NotNull Direction direction, @NotNull BlockState neighborState, @NotNull LevelAccessor level, @NotNull BlockPos pos, @NotNull BlockPos neighborPos) {
        // While waterlogged, every neighbour update queues a tick for fluid f_76193_ at this
        // position, delayed by that fluid's m_6718_ for this level.
        if (state.m_61143_(WATERLOGGED)) {
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }
        // Only a change on the m_122424_ side of FACING, the side the support check reads, can
        // remove the cluster; a failed m_60710_ then gives the default state of Blocks.f_50016_,
        // and every other update goes to the parent.
        return direction == state.m_61143_(FACING).m_122424_() && !state.m_60710_(level, pos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Nullable
    @Override
    public BlockState m_5573_(@NotNull BlockPlaceContext pContext) {
        LevelAccessor levelAccessor = pContext.m_43725_();
        BlockPos blockpos = pContext.m_8083_();
        // WATERLOGGED is true only when the fluid at the target position is of type f_76193_, and
        // FACING is taken from the context's m_43719_.
        return this.m_49966_().m_61124_(WATERLOGGED, levelAccessor.m_6425_(blockpos).m_76152_() == Fluids.f_76193_).m_61124_(FACING, pContext.m_43719_());
    }

    @SuppressWarnings("deprecation")
    @NotNull
    @Override
    public BlockState m_6843_(@NotNull BlockState pState, @NotNull Rotation pRotation) {
        // Rotation turns only FACING and leaves WATERLOGGED as it was.
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    @SuppressWarnings("deprecation")
    @NotNull
    @Override
    public BlockState m_6943_(@NotNull BlockState pState, @NotNull Mirror pMirror) {
        // Mirroring is expressed as a rotation: m_54846_ gives the rotation for the current
        // FACING, and m_60717_ applies it to the whole state.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    @NotNull
    @Override
    @SuppressWarnings("deprecation")
    public FluidState m_5888_(@NotNull BlockState pState) {
        // A waterlogged cluster reports the f_76193_ state from m_76068_(false); a dry one defers
        // to the parent.
        return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Both properties must be registered here, because the constructor sets them on the
        // default state.
        pBuilder.m_61104_(WATERLOGGED, FACING);
    }

    @NotNull
    @Override
    @SuppressWarnings("deprecation")
    public PushReaction getPistonPushReaction(BlockState pState) {
        // Pistons destroy the cluster instead of moving it.
        return PushReaction.DESTROY;
    }

    @Override
    public List<ItemStack> m_49635_(BlockState blockState, LootParams.Builder builder) {
        // The roll uses the random source of the level from m_287258_. When m_188503_(8) gives 0,
        // the only drop is one CRYSTALSHARD; otherwise the parent's loot applies, so for an even
        // draw from 0 to 7 that is one break in eight.
        if (builder.m_287258_().f_46441_.m_188503_(8) == 0) {
            return Collections.singletonList(new ItemStack(VWItems.CRYSTALSHARD.get()));
        }
        return super.m_49635_(blockState, builder);
    }
}
