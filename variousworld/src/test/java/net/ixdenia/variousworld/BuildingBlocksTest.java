/*
 * Tests block behaviour in the level that ModTest's overworld() returns. It covers loot from
 * building blocks, plants and signs; the shiny plumeria's random-tick command; placement,
 * survival, drops and harvesting of the small crystal cluster; bone meal and picking on the
 * deep-cavern vines; and sign block entities. drops and dropsOne compute loot straight from a
 * block state with a builder holding only the level, so no tool or breaking entity takes part.
 * Every test works at POS, placing with m_7731_ and flag 3 and reading back with m_8055_.
 */
package net.ixdenia.variousworld;

import static net.ixdenia.variousworld.block.DeepCavernsVines.BERRIES;
import static net.ixdenia.variousworld.block.SmallCrystalClusterBlock.FACING;
import static net.ixdenia.variousworld.block.SmallCrystalClusterBlock.WATERLOGGED;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.ixdenia.variousworld.block.entity.ModHangingSignBlockEntity;
import net.ixdenia.variousworld.block.entity.ModSignBlockEntity;
import net.ixdenia.variousworld.init.VWBlockEntities;
import net.ixdenia.variousworld.init.VWBlocks;
import net.ixdenia.variousworld.init.VWItems;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

public class BuildingBlocksTest extends ModTest {
    /**
     * These coordinates reappear as new Vec3(2, 64, 3) in the plumeria test, so the two must
     * change together.
     */
    private static final BlockPos POS = new BlockPos(2, 64, 3);

    /**
     * The builder carries only the level, so loot conditions that look for a tool or an entity see
     * none.
     */
    private static List<ItemStack> drops(BlockState state, ServerLevel level) {
        return state.m_60734_().m_49635_(state, new LootParams.Builder(level));
    }

    /**
     * The check passes only for exactly one stack of count 1 holding the expected item.
     * Items.f_41852_ is refused as an expected value, so that item can never satisfy the check.
     */
    private static void dropsOne(BlockState state, ServerLevel level, Item item) {
        List<ItemStack> drops = drops(state, level);
        assertEquals(1, drops.size(), state.toString());
        assertNotSame(Items.f_41852_, item);
        assertSame(item, drops.get(0).m_41720_());
        assertEquals(1, drops.get(0).m_41613_());
    }

    /**
     * The hit always targets POS with location Vec3.f_82478_; only the face varies, and that face
     * steers placement in the cluster tests.
     */
    private static BlockHitResult hit(Direction face) {
        return new BlockHitResult(Vec3.f_82478_, face, POS, false);
    }

    @Test
    void sculkBuildingBlocksDropOneOfThemselves() {
        ServerLevel level = overworld();
        for (RegistryObject<Block> b : List.of(VWBlocks.SCULK_FENCE, VWBlocks.SCULK_SLAB, VWBlocks.SCULK_STAIRS, VWBlocks.SCULK_TRAPDOOR))
            dropsOne(b.get().m_49966_(), level, b.get().m_5456_());
        List<ItemStack> slabs = drops(VWBlocks.SCULK_SLAB.get().m_49966_().m_61124_(SlabBlock.f_56353_, SlabType.DOUBLE), level);
        assertEquals(2, slabs.get(0).m_41613_());
        Block door = VWBlocks.SCULK_DOOR.get();
        BlockState lower = door.m_49966_().m_61124_(BlockStateProperties.f_61401_, DoubleBlockHalf.LOWER);
        dropsOne(lower, level, door.m_5456_());
        // The upper half dropping nothing is what keeps a broken door from yielding two items.
        assertTrue(drops(lower.m_61124_(BlockStateProperties.f_61401_, DoubleBlockHalf.UPPER), level).isEmpty());
    }

    @Test
    void shinyPlumeriaMakesNearbyEntitiesGlow() {
        ServerLevel level = overworld();
        Block plumeria = VWBlocks.SHINY_PLUMERIA.get();
        // run is read once, before the ticks, so the size checks below depend on it being the live
        // list the dispatcher appends to.
        List<Commands.Executed> run = level.m_7654_().m_129892_().executed;
        level.m_7731_(POS, plumeria.m_49966_(), 3);
        SculkBlocksTest.randomTicks(level, POS, 800);
        // Over 800 random ticks, the bounds 60 < n < 145 accept firing rates from 61/800 ≈ 7.6% to
        // 144/800 = 18%. A change to the block's chance must stay in that band.
        assertTrue(run.size() > 60 && run.size() < 145, "commands: " + run.size());
        for (Commands.Executed c : run) {
            assertEquals("/effect give @e[distance=..9] minecraft:glowing 20", c.command());
            assertEquals(new Vec3(2, 64, 3), c.position());
        }
        dropsOne(plumeria.m_49966_(), level, plumeria.m_5456_());
    }

    @Test
    void smallCrystalClusterFollowsItsSupport() {
        ServerLevel level = overworld();
        ServerPlayer player = new ServerPlayer(level);
        Block cluster = VWBlocks.SMALL_CRYSTAL_CLUSTER.get();
        BlockPos support = POS.m_121945_(Direction.SOUTH);
        level.m_7731_(support, Blocks.f_50069_.m_49966_(), 3);
        BlockState state = cluster.m_5573_(new BlockPlaceContext(level, player, InteractionHand.MAIN_HAND, ItemStack.f_41583_, hit(Direction.NORTH)));
        assertEquals(Direction.NORTH, state.m_61143_(FACING));
        assertFalse(state.m_61143_(WATERLOGGED));
        assertTrue(state.m_60710_(level, POS));
        level.m_7731_(POS, state, 3);
        level.m_7731_(POS.m_7494_(), Blocks.f_50069_.m_49966_(), 3);
        // assertSame shows that a block change beside the cluster, other than at its support,
        // leaves the state object unchanged.
        assertSame(state, level.m_8055_(POS));
        level.m_7731_(support, Blocks.f_50016_.m_49966_(), 3);
        assertTrue(level.m_8055_(POS).m_60795_());
        // A quarter turn clockwise maps NORTH to EAST, so rotation must carry FACING with it.
        assertEquals(Direction.EAST, state.m_60717_(Rotation.CLOCKWISE_90).m_61143_(FACING));
        level.m_7731_(POS, Blocks.f_49990_.m_49966_(), 3);
        // With Blocks.f_49990_ already at POS, placement reports WATERLOGGED true and takes its
        // facing from the DOWN face of the hit.
        BlockState wet = cluster.m_5573_(new BlockPlaceContext(level, player, InteractionHand.MAIN_HAND, ItemStack.f_41583_, hit(Direction.DOWN)));
        assertTrue(wet.m_61143_(WATERLOGGED));
        assertEquals(Direction.DOWN, wet.m_61143_(FACING));
    }

    /**
     * Every m_188503_ call returns value whatever its bound, which lets a test force one branch of
     * a random drop.
     */
    private static RandomSource roll(int value) {
        return new RandomSource(0) {
            @Override
            public int m_188503_(int bound) {
                return value;
            }
        };
    }

    @Test
    void smallCrystalClusterDropsAndHarvest() {
        ServerLevel level = overworld();
        Block cluster = VWBlocks.SMALL_CRYSTAL_CLUSTER.get();
        level.f_46441_ = roll(0);
        dropsOne(cluster.m_49966_(), level, VWItems.CRYSTALSHARD.get());
        level.f_46441_ = roll(1);
        dropsOne(cluster.m_49966_(), level, cluster.m_5456_());
        ServerPlayer player = new ServerPlayer(level);
        // Each index of harvest matches the same index in held, so the expected array reads stone,
        // wood, then the third item.
        boolean[] harvest = new boolean[3];
        Item[] held = {new SwordItem(Tiers.STONE, 3, -2.4F, new Item.Properties()), new SwordItem(Tiers.WOOD, 3, -2.4F, new Item.Properties()), Items.f_42499_};
        for (int i = 0; i < 3; i++) {
            player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(held[i]));
            harvest[i] = cluster.canHarvestBlock(cluster.m_49966_(), level, POS, player);
        }
        assertArrayEquals(new boolean[] {true, false, false}, harvest);
    }

    @Test
    void deepCavernVineBerries() {
        ServerLevel level = overworld();
        ServerPlayer player = new ServerPlayer(level);
        Item branch = VWItems.BRANCH_WITH_DRAGON_EYE_FRUIT.get();
        Block head = VWBlocks.FLOWER_VINE_FROM_CAVERNOF_DEEP.get(), body = VWBlocks.VINE_FROM_CAVERNOF_DEEP.get();
        for (Block vine : List.of(head, body)) {
            level.m_7731_(POS, vine.m_49966_(), 3);
            BonemealableBlock meal = (BonemealableBlock) vine;
            assertTrue(meal.m_7370_(level, POS, vine.m_49966_(), false));
            // Growth uses the level's own random source, and the test expects BERRIES to be set
            // afterwards whatever that source rolls.
            meal.m_214148_(level, level.f_46441_, POS, vine.m_49966_());
            BlockState ripe = level.m_8055_(POS);
            assertTrue(ripe.m_61143_(BERRIES));
            assertFalse(meal.m_7370_(level, POS, ripe, false));
            assertEquals(InteractionResult.SUCCESS, vine.m_6227_(ripe, level, POS, player, InteractionHand.MAIN_HAND, hit(Direction.UP)));
            assertFalse(level.m_8055_(POS).m_61143_(BERRIES));
            assertEquals(InteractionResult.PASS, vine.m_6227_(level.m_8055_(POS), level, POS, player, InteractionHand.MAIN_HAND, hit(Direction.UP)));
            assertSame(branch, vine.m_7397_(level, POS, ripe).m_41720_());
        }
        // Two ItemEntities of the branch means each successful use spawned exactly one, one per
        // vine; the PASS uses spawned none.
        assertEquals(2, level.entities().stream().filter(e -> e instanceof ItemEntity i && i.m_32055_().m_41720_() == branch).count());
        // Placing a head below a berried head turns the upper block into the body while keeping
        // its berries.
        level.m_7731_(POS, head.m_49966_().m_61124_(BERRIES, true), 3);
        level.m_7731_(POS.m_7495_(), head.m_49966_(), 3);
        assertSame(body, level.m_8055_(POS).m_60734_());
        assertTrue(level.m_8055_(POS).m_61143_(BERRIES));
    }

    @Test
    void blocksWithoutOwnDropsDropTheirLootTable() {
        ServerLevel level = overworld();
        List<RegistryObject<Block>> blocks = List.of(VWBlocks.SCULK_GRASS, VWBlocks.SCULK_MOSS_BLOCK, VWBlocks.DEEP_MOSS, VWBlocks.FLOWER_DEEP_MOSS,
                VWBlocks.ANTHURIUM_SPROUTED_OF_MAGMA, VWBlocks.CRYSHROOM_PLANT, VWBlocks.MYCENA_FROM_CAVERN_OF_DEEP, VWBlocks.PURPLE_SAFFRON,
                VWBlocks.CRYSTALIC_OAK_SAPLING, VWBlocks.MAGNOLIA_SAPLING, VWBlocks.SCULK_SAPLING, VWBlocks.SHINY_SAPLING,
                VWBlocks.VINE_FROM_CAVERNOF_DEEP, VWBlocks.FLOWER_VINE_FROM_CAVERNOF_DEEP);
        for (RegistryObject<Block> b : blocks)
            dropsOne(b.get().m_49966_(), level, b.get().m_5456_());
        List<RegistryObject<Block>> signs = List.of(VWBlocks.CRYSTALIC_OAK_SIGN, VWBlocks.CRYSTALIC_OAK_WALL_SIGN, VWBlocks.CRYSTALIC_OAK_HANGING_SIGN,
                VWBlocks.CRYSTALIC_OAK_WALL_HANGING_SIGN, VWBlocks.MAGNOLIA_SIGN, VWBlocks.MAGNOLIA_WALL_SIGN, VWBlocks.MAGNOLIA_HANGING_SIGN,
                VWBlocks.MAGNOLIA_WALL_HANGING_SIGN, VWBlocks.SCULK_SIGN, VWBlocks.SCULK_WALL_SIGN, VWBlocks.SCULK_HANGING_SIGN, VWBlocks.SCULK_WALL_HANGING_SIGN);
        List<RegistryObject<Item>> items = List.of(VWItems.CRYSTALIC_OAK_SIGN, VWItems.CRYSTALIC_OAK_HANGING_SIGN, VWItems.MAGNOLIA_SIGN,
                VWItems.MAGNOLIA_HANGING_SIGN, VWItems.SCULK_SIGN, VWItems.SCULK_HANGING_SIGN);
        // The signs come in groups of four per wood: standing, wall, hanging and wall hanging.
        // Index i maps to item i/4*2 + i%4/2, so i=5, the magnolia wall sign, gives 2,
        // MAGNOLIA_SIGN, and i=7 gives 3, MAGNOLIA_HANGING_SIGN. Both lists must keep this order.
        for (int i = 0; i < signs.size(); i++)
            dropsOne(signs.get(i).get().m_49966_(), level, items.get(i / 4 * 2 + i % 4 / 2).get());
    }

    @Test
    void modSignsHoldModBlockEntities() {
        ServerLevel level = overworld();
        for (RegistryObject<Block> sign : List.of(VWBlocks.CRYSTALIC_OAK_SIGN, VWBlocks.CRYSTALIC_OAK_WALL_SIGN, VWBlocks.MAGNOLIA_SIGN,
                VWBlocks.MAGNOLIA_WALL_SIGN, VWBlocks.SCULK_SIGN, VWBlocks.SCULK_WALL_SIGN)) {
            level.m_7731_(POS, sign.get().m_49966_(), 3);
            BlockEntity entity = level.m_7702_(POS);
            assertInstanceOf(ModSignBlockEntity.class, entity);
            assertSame(VWBlockEntities.MOD_SIGN.get(), entity.m_58903_());
        }
        for (RegistryObject<Block> sign : List.of(VWBlocks.CRYSTALIC_OAK_HANGING_SIGN, VWBlocks.CRYSTALIC_OAK_WALL_HANGING_SIGN,
                VWBlocks.MAGNOLIA_HANGING_SIGN, VWBlocks.MAGNOLIA_WALL_HANGING_SIGN, VWBlocks.SCULK_HANGING_SIGN, VWBlocks.SCULK_WALL_HANGING_SIGN)) {
            level.m_7731_(POS, sign.get().m_49966_(), 3);
            BlockEntity entity = level.m_7702_(POS);
            assertInstanceOf(ModHangingSignBlockEntity.class, entity);
            assertSame(VWBlockEntities.MOD_HANGING_SIGN.get(), entity.m_58903_());
        }
    }
}
