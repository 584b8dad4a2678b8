/*
 * A MultifaceBlock that adds a WATERLOGGED state, hurts entities for 1 point in both m_7892_ and
 * m_141947_, counts as a ladder and is destroyed when pushed by a piston. The BonemealableBlock
 * overrides all go through one shared MultifaceSpreader. m_7370_ asks it whether any direction can
 * spread, m_214167_ always agrees, and m_214148_ performs the spread, while m_213612_ hands the
 * same spreader to the parent. The WATERLOGGED value decides the fluid that m_5888_ reports and
 * whether m_7417_ schedules a water tick.
 */
package net.ixdenia.variousworld.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.MultifaceBlock;
import net.minecraft.world.level.block.MultifaceSpreader;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.storage.loot.LootParams;
import net.ixdenia.variousworld.init.VWBlocks;
import net.ixdenia.variousworld.init.VWItems;

public class SculkGrowthsBlock extends MultifaceBlock implements BonemealableBlock, SimpleWaterloggedBlock {
    /**
     * Reuses the shared BlockStateProperties instance rather than a new property, so code that
     * looks up that property reads this block's value.
     */
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    /**
     * One spreader per block instance, bound to this block; every spread check and spread action
     * uses it.
     */
    private final MultifaceSpreader spreader = new MultifaceSpreader(this);

    public SculkGrowthsBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60918_(SoundType.f_154675_)
                .m_60913_(2.5F, 10)
                .m_60953_(s -> 1)
                .m_60999_()
                .m_60910_()
                .m_60955_()
                .m_60977_()
                .m_60982_((bs, br, bp) -> true)
                .m_60991_((bs, br, bp) -> true));
        // The default state starts dry. This only works because m_7926_ has already added
        // WATERLOGGED to the state definition.
        this.m_49959_(this.m_49966_().m_61124_(WATERLOGGED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // The parent's properties are added first, then WATERLOGGED; leaving out the super call
        // would drop the parent's own properties.
        super.m_7926_(builder);
        builder.m_61104_(WATERLOGGED);
    }

    @Override
    public boolean isLadder(BlockState state, LevelReader world, BlockPos pos, LivingEntity entity) {
        // Every state is climbable for every living entity.
        return true;
    }

    @Override
    public PushReaction getPistonPushReaction(BlockState state) {
        return PushReaction.DESTROY;
    }

    @Override
    public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
        super.m_7892_(blockstate, world, pos, entity);
        // Adds 1 point of damage after the parent's behaviour, using the source built by
        // entity.m_269291_().m_269571_().
        entity.m_6469_(entity.m_269291_().m_269571_(), 1);
    }

    @Override
    public void m_141947_(Level world, BlockPos pos, BlockState blockstate, Entity entity) {
        super.m_141947_(world, pos, blockstate, entity);
        // A separate 1-point hit, independent of the one in m_7892_. Its source is looked up from
        // the level's registry access for the key DamageTypes.f_268669_.
        entity.m_6469_(new DamageSource(entity.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268669_)), 1);
    }

    @Override
    public List<ItemStack> m_49635_(BlockState blockState, LootParams.Builder builder) {
        return Collections.singletonList(new ItemStack(VWBlocks.SCULK_GROWTHS.get()));
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor accessor, BlockPos currentPos, BlockPos neighborPos) {
        if (state.m_61143_(WATERLOGGED)) {
            // While waterlogged, each neighbour update schedules a water tick at this position,
            // using water's own delay, before the parent computes the returned state.
            accessor.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(accessor));
        }

        return super.m_7417_(state, direction, neighborState, accessor, currentPos, neighborPos);
    }

    @Override
    public boolean m_6864_(BlockState state, BlockPlaceContext context) {
        // Returns true whenever the held item is anything other than SCULK_GROWTHS. When it is
        // SCULK_GROWTHS, the parent decides.
        return !context.m_43722_().m_150930_(VWItems.SCULK_GROWTHS.get()) || super.m_6864_(state, context);
    }

    @Override
    public boolean m_7370_(LevelReader reader, BlockPos pos, BlockState state, boolean isClient) {
        // Returns true as soon as one direction passes the spreader check. Each direction is
        // passed through m_122424_ first, and an empty match yields false.
        return Direction.m_235666_().anyMatch((direction) -> {
            return this.spreader.m_221601_(state, reader, pos, direction.m_122424_());
        });
    }

    @Override
    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
        // No random roll happens here: every attempt that reaches this point counts as successful.
        return true;
    }

    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState blockState) {
        // The whole spread is done by the shared spreader, using the RandomSource passed in.
        this.spreader.m_221619_(blockState, level, pos, random);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // Waterlogged states report Fluids.f_76193_ via m_76068_(false); all other states fall
        // back to the parent's fluid.
        return state.m_61143_(WATERLOGGED)
                ? Fluids.f_76193_.m_76068_(false)
                : super.m_5888_(state);
    }

    @Override
    public boolean m_7420_(BlockState state, BlockGetter getter, BlockPos pos) {
        // The result depends only on the state's fluid, through m_76178_, so it follows
        // WATERLOGGED by way of m_5888_.
        return state.m_60819_().m_76178_();
    }

    @Override
    public MultifaceSpreader m_213612_() {
        // Returns the field itself, so the parent's logic and the bonemeal methods share one
        // spreader.
        return this.spreader;
    }
}
