/*
 * Tests the mod's sculk bushes, sculk growths and sculk magma in a stub server level, working
 * around a fixed position P with a chosen ground block under it. The static helpers build levels
 * and two-block bushes, give players a stack of 64, and call a block's use, random-tick and loot
 * code directly. Each test then checks the block states, stack counts, dropped items and the
 * player's value after contact. Growth loops allow up to 2000 ticks and stop as soon as the block
 * changes, so they pass if the change comes within that many. roll() fixes the random outcome so
 * chance-based branches can be forced.
 */
package net.ixdenia.variousworld;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.ixdenia.variousworld.block.SculkGrowthsBlock;
import net.ixdenia.variousworld.init.VWBlocks;
import net.ixdenia.variousworld.init.VWItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class SculkBlocksTest extends ModTest {
    /**
     * P is the working position; UP holds the upper half of two-block bushes and DOWN holds the
     * ground block that level() sets.
     */
    static final BlockPos P = new BlockPos(0, 64, 0), UP = P.m_7494_(), DOWN = P.m_7495_();

    /**
     * Returns a fresh overworld level with the given block at DOWN, so each test picks the ground
     * its plant sits on.
     */
    static ServerLevel level(Block ground) {
        ServerLevel l = overworld();
        l.m_7731_(DOWN, ground.m_49966_(), 3);
        return l;
    }

    /**
     * The upper half is the default state with the DoublePlantBlock half property set to UPPER;
     * the lower half is the plain default state.
     */
    static BlockState upper(Block b) {
        return b.m_49966_().m_61124_(DoublePlantBlock.f_52858_, DoubleBlockHalf.UPPER);
    }

    /**
     * Writes both halves straight into the level, skipping the block's own placement logic.
     */
    static void bush(ServerLevel l, Block b) {
        l.m_7731_(P, b.m_49966_(), 3);
        l.m_7731_(UP, upper(b), 3);
    }

    /**
     * Compares exact states, so any other property value on either half fails the check.
     */
    static void assertBush(ServerLevel l, Block b) {
        assertEquals(b.m_49966_(), l.m_8055_(P));
        assertEquals(upper(b), l.m_8055_(UP));
    }

    /**
     * Tests later compare held() against 64 to count how many items an action used up.
     */
    static ServerPlayer holding(ServerLevel l, Item item) {
        ServerPlayer p = new ServerPlayer(l);
        p.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(item, 64));
        return p;
    }

    /**
     * Calls the block's use handler directly with the main hand and a hit on the top face at pos,
     * and returns the block's own result.
     */
    static InteractionResult use(Level l, BlockPos pos, Player p) {
        BlockState s = l.m_8055_(pos);
        return s.m_60734_().m_6227_(s, l, pos, p, InteractionHand.MAIN_HAND, BlockHitResult.m_82426_(Vec3.f_82478_, Direction.UP, pos));
    }

    static int held(Player p) {
        return p.m_21205_().m_41613_();
    }

    /**
     * Returns the item of every item entity now in the level; an empty list means nothing was
     * dropped into the world.
     */
    static List<Item> ground(ServerLevel l) {
        return l.entities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_().m_41720_()).toList();
    }

    /**
     * Builds the loot for state s and requires exactly one stack holding one item, so a state with
     * no loot or with several stacks fails here.
     */
    static Item drop(ServerLevel l, BlockState s) {
        List<ItemStack> d = s.m_60734_().m_49635_(s, new LootParams.Builder(l));
        assertEquals(1, d.size());
        assertEquals(1, d.get(0).m_41613_());
        return d.get(0).m_41720_();
    }

    // The game random-ticks a state only where it ticks randomly.
    static void randomTicks(ServerLevel l, BlockPos pos, int n) {
        for (int i = 0; i < n; i++) {
            BlockState s = l.m_8055_(pos);
            // The state is read again on every pass, so a block that changed during the loop is
            // checked and ticked in its new form; the message prints the state that failed.
            assertTrue(s.m_60823_(), s.toString());
            // Uses the level's own random source, so a test that replaces l.f_46441_ with roll()
            // decides the outcome.
            s.m_60734_().m_213898_(s, l, pos, l.f_46441_);
        }
    }

    /**
     * A fresh player is touched by b at P; tests expect the player's m_21223_ value to be 19 after
     * one contact.
     */
    static float touched(ServerLevel l, Block b) {
        ServerPlayer p = new ServerPlayer(l);
        b.m_7892_(b.m_49966_(), l, P, p);
        return p.m_21223_();
    }

    /**
     * m_188503_ always returns v, and m_188499_ is true only for v == 0, so roll(0) and roll(1)
     * force opposite results of a chance check.
     */
    static RandomSource roll(int v) {
        return new RandomSource(0) {
            @Override
            public int m_188503_(int bound) {
                return v;
            }

            @Override
            public boolean m_188499_() {
                return v == 0;
            }
        };
    }

    /**
     * The berryless bush keeps its form through 2000 ticks on its lower half. Ticking the upper
     * half must then turn both halves into the berry bush within 2000 ticks. Both halves drop one
     * sculk fruit.
     */
    @Test
    void sculkBushWithoutBerry() {
        Block b = VWBlocks.SCULK_BUSH_WITHOUT_BERRY.get();
        ServerLevel l = level(VWBlocks.SCULK_GRASS.get());
        assertTrue(b.m_49966_().m_60710_(l, P));
        bush(l, b);
        assertTrue(upper(b).m_60710_(l, UP));
        randomTicks(l, P, 2000);
        assertBush(l, b);
        for (int i = 0; i < 2000 && l.m_8055_(UP).m_60713_(b); i++)
            randomTicks(l, UP, 1);
        assertBush(l, VWBlocks.SCULK_BUSH.get());
        assertEquals(VWItems.SCULK_FRUIT.get(), drop(l, b.m_49966_()));
        assertEquals(VWItems.SCULK_FRUIT.get(), drop(l, upper(b)));
        assertEquals(19, touched(l, b));
    }

    /**
     * The bush accepts f_220855_ and sculk grass as ground but not f_50069_. An upper half is
     * refused directly on ground, and also on top of the lower half of a different bush block.
     */
    @Test
    void sculkBushGround() {
        Block b = VWBlocks.SCULK_BUSH_WITHOUT_BERRY.get();
        assertTrue(b.m_49966_().m_60710_(level(Blocks.f_220855_), P));
        assertFalse(b.m_49966_().m_60710_(level(Blocks.f_50069_), P));
        ServerLevel l = level(VWBlocks.SCULK_GRASS.get());
        assertFalse(upper(b).m_60710_(l, P));
        l.m_7731_(P, VWBlocks.SCULK_BUSH.get().m_49966_(), 3);
        assertFalse(upper(b).m_60710_(l, UP));
    }

    /**
     * Using the upper half of the berry bush turns both halves into the berryless form and drops
     * exactly one sculkberry into the world; the upper half's loot is also a sculkberry.
     */
    @Test
    void berrySculkBush() {
        ServerLevel l = level(VWBlocks.SCULK_GRASS.get());
        bush(l, VWBlocks.SCULK_BUSH.get());
        assertEquals(InteractionResult.SUCCESS, use(l, UP, new ServerPlayer(l)));
        assertBush(l, VWBlocks.SCULK_BUSH_WITHOUT_BERRY.get());
        assertEquals(List.of(VWItems.SCULKBERRY.get()), ground(l));
        assertEquals(VWItems.SCULKBERRY.get(), drop(l, upper(VWBlocks.SCULK_BUSH.get())));
    }

    /**
     * While UP holds f_50069_, 2000 ticks leave the small bush unchanged. Once UP is set to
     * f_50016_, the bush must grow into the two-block berryless bush within 2000 ticks.
     */
    @Test
    void smallSculkBush() {
        Block b = VWBlocks.SMALL_SCULK_BUSH.get();
        ServerLevel l = level(VWBlocks.SCULK_GRASS.get());
        assertTrue(b.m_49966_().m_60710_(l, P));
        assertTrue(b.m_49966_().m_60710_(level(Blocks.f_220855_), P));
        assertFalse(b.m_49966_().m_60710_(level(Blocks.f_152544_), P));
        l.m_7731_(P, b.m_49966_(), 3);
        l.m_7731_(UP, Blocks.f_50069_.m_49966_(), 3);
        randomTicks(l, P, 2000);
        assertTrue(l.m_8055_(P).m_60713_(b));
        l.m_7731_(UP, Blocks.f_50016_.m_49966_(), 3);
        for (int i = 0; i < 2000 && l.m_8055_(P).m_60713_(b); i++)
            randomTicks(l, P, 1);
        assertBush(l, VWBlocks.SCULK_BUSH_WITHOUT_BERRY.get());
        assertEquals(VWItems.SCULKBERRY.get(), drop(l, b.m_49966_()));
        assertEquals(19, touched(l, b));
    }

    /**
     * A hundred uses with f_42500_ leave the bush alone. With f_42499_, every use returns SUCCESS,
     * and the loop checks for a full stack before each one, so only the final use, the one that
     * grows the bush, may consume an item, leaving 63.
     */
    @Test
    void smallSculkBushUse() {
        Block b = VWBlocks.SMALL_SCULK_BUSH.get();
        ServerLevel l = level(VWBlocks.SCULK_GRASS.get());
        l.m_7731_(P, b.m_49966_(), 3);
        ServerPlayer p = holding(l, Items.f_42500_);
        for (int i = 0; i < 100; i++)
            use(l, P, p);
        assertTrue(l.m_8055_(P).m_60713_(b));
        p = holding(l, Items.f_42499_);
        for (int i = 0; i < 500 && l.m_8055_(P).m_60713_(b); i++) {
            assertEquals(64, held(p));
            assertEquals(InteractionResult.SUCCESS, use(l, P, p));
        }
        assertBush(l, VWBlocks.SCULK_BUSH_WITHOUT_BERRY.get());
        assertEquals(63, held(p));
    }

    /**
     * With no level, the colour handler gives the fixed value 8562943. With a client level set as
     * Minecraft's current level, it gives that biome's value, here 1234.
     */
    @Test
    void smallSculkBushColour() {
        var colour = stubhost.ClientHost.blockColor(VWBlocks.SMALL_SCULK_BUSH.get());
        BlockState s = VWBlocks.SMALL_SCULK_BUSH.get().m_49966_();
        assertEquals(8562943, colour.m_92566_(s, null, null, 0));
        ClientLevel c = new ClientLevel(Level.f_46428_);
        c.biome = new Biome(1234);
        Minecraft.m_91087_().f_91073_ = c;
        assertEquals(1234, colour.m_92566_(s, c, P, 0));
        // Clears the shared client level again so that later tests do not see this stub.
        Minecraft.m_91087_().f_91073_ = null;
    }

    /**
     * When the player's random is roll(1), a use consumes one item but leaves the bush as it is;
     * with roll(0), the use succeeds, consumes another item and makes the fruit bush. On random
     * ticks, roll(0) leaves a fruit bush unchanged, and on the fruitless bush roll(1) does nothing
     * while roll(0) converts it.
     */
    @Test
    void undergroundBushes() {
        Block wf = VWBlocks.UNDERGROUND_SCULK_BUSH_WITHOUT_FRUIT.get(), fb = VWBlocks.UNDERGROUND_SCULK_FRUIT_BUSH.get();
        ServerLevel l = level(Blocks.f_50069_);
        l.m_7731_(P, wf.m_49966_(), 3);
        ServerPlayer p = holding(l, Items.f_42499_);
        p.f_19796_ = roll(1);
        use(l, P, p);
        assertTrue(l.m_8055_(P).m_60713_(wf));
        assertEquals(63, held(p));
        p.f_19796_ = roll(0);
        assertEquals(InteractionResult.SUCCESS, use(l, P, p));
        assertTrue(l.m_8055_(P).m_60713_(fb));
        assertEquals(62, held(p));
        l.f_46441_ = roll(0);
        randomTicks(l, P, 1);
        assertTrue(l.m_8055_(P).m_60713_(fb));
        l.m_7731_(P, wf.m_49966_(), 3);
        l.f_46441_ = roll(1);
        randomTicks(l, P, 1);
        assertTrue(l.m_8055_(P).m_60713_(wf));
        l.f_46441_ = roll(0);
        randomTicks(l, P, 1);
        assertTrue(l.m_8055_(P).m_60713_(fb));
        assertEquals(VWItems.SCULK_FRUIT.get(), drop(l, fb.m_49966_()));
        assertEquals(VWItems.SCULK_FRUIT.get(), drop(l, wf.m_49966_()));
    }

    /**
     * While UP holds a block, uses on both a server level and a client level consume nothing. Once
     * UP is cleared, the nth use leaves 64 - n items, and nothing drops until the use that turns
     * the bush fruitless, which drops one sculk fruit; the loop ends there or after 500 uses.
     */
    @Test
    void fruitBushHarvest() {
        Block fb = VWBlocks.UNDERGROUND_SCULK_FRUIT_BUSH.get();
        ServerLevel l = level(Blocks.f_50069_);
        l.m_7731_(P, fb.m_49966_(), 3);
        l.m_7731_(UP, Blocks.f_50069_.m_49966_(), 3);
        ServerPlayer p = holding(l, Items.f_42499_);
        use(l, P, p);
        ClientLevel c = new ClientLevel(Level.f_46428_);
        c.m_7731_(P, fb.m_49966_(), 3);
        LocalPlayer lp = new LocalPlayer(c);
        lp.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42499_, 64));
        use(c, P, lp);
        assertEquals(64, held(p));
        assertEquals(64, held(lp));
        l.m_7731_(UP, Blocks.f_50016_.m_49966_(), 3);
        int n = 0;
        while (n < 500 && l.m_8055_(P).m_60713_(fb)) {
            assertTrue(ground(l).isEmpty());
            use(l, P, p);
            assertEquals(64 - ++n, held(p));
        }
        assertTrue(l.m_8055_(P).m_60713_(VWBlocks.UNDERGROUND_SCULK_BUSH_WITHOUT_FRUIT.get()));
        assertEquals(List.of(VWItems.SCULK_FRUIT.get()), ground(l));
    }

    /**
     * The fruitless bush must survive on every block in both lists, and the fruit bush only on the
     * blocks in `both`. The last two grounds are in neither list and are refused by both bushes;
     * that makes 13 grounds in total.
     */
    @Test
    void undergroundGroundLists() {
        Block wf = VWBlocks.UNDERGROUND_SCULK_BUSH_WITHOUT_FRUIT.get(), fb = VWBlocks.UNDERGROUND_SCULK_FRUIT_BUSH.get();
        List<Block> both = List.of(VWBlocks.SCULK_MOSS_BLOCK.get(), Blocks.f_50069_, Blocks.f_50652_, Blocks.f_152550_, VWBlocks.SCULK_GRASS.get());
        List<Block> eleven = List.of(Blocks.f_50122_, Blocks.f_50228_, Blocks.f_50334_, VWBlocks.DEEP_MOSS.get(), VWBlocks.FLOWER_DEEP_MOSS.get(), Blocks.f_152544_);
        for (Block g : List.of(both.get(0), both.get(1), both.get(2), both.get(3), both.get(4), eleven.get(0), eleven.get(1), eleven.get(2),
                eleven.get(3), eleven.get(4), eleven.get(5), Blocks.f_220855_, Blocks.f_152496_)) {
            ServerLevel l = level(g);
            assertEquals(both.contains(g) || eleven.contains(g), wf.m_49966_().m_60710_(l, P), g.toString());
            assertEquals(both.contains(g), fb.m_49966_().m_60710_(l, P), g.toString());
        }
    }

    /**
     * Placing the block at the top face of DOWN, then touching and stepping on it, each lower the
     * player's value by one (19, then 18). m_7370_ holds while neighbours are open and fails once
     * all six are filled. A neighbour update schedules a water tick only for the WATERLOGGED
     * state.
     */
    @Test
    void sculkGrowths() {
        SculkGrowthsBlock g = (SculkGrowthsBlock) VWBlocks.SCULK_GROWTHS.get();
        ServerLevel l = level(Blocks.f_50069_);
        ServerPlayer p = holding(l, VWItems.SCULK_GROWTHS.get());
        BlockState s = g.m_5573_(new BlockPlaceContext(p, InteractionHand.MAIN_HAND, p.m_21205_(), BlockHitResult.m_82426_(Vec3.f_82478_, Direction.UP, DOWN)));
        l.m_7731_(P, s, 3);
        g.m_7892_(s, l, P, p);
        assertEquals(19, p.m_21223_());
        g.m_141947_(l, P, s, p);
        assertEquals(18, p.m_21223_());
        assertTrue(g.isLadder(s, l, P, p));
        assertTrue(g.m_7370_(l, P, s, false));
        g.m_214148_(l, l.f_46441_, P, s);
        // With every neighbour open, m_214148_ must add exactly one growths block among the
        // directions listed by Direction.m_235666_().
        assertEquals(1, Direction.m_235666_().filter(d -> l.m_8055_(P.m_121945_(d)).m_60713_(g)).count());
        for (Direction d : Direction.values())
            l.m_7731_(P.m_121945_(d), Blocks.f_50069_.m_49966_(), 2);
        assertFalse(g.m_7370_(l, P, s, false));
        assertTrue(s.m_60819_().m_76178_());
        g.m_7417_(s, Direction.UP, s, l, P, UP);
        assertTrue(l.scheduledTicks.isEmpty());
        BlockState w = s.m_61124_(SculkGrowthsBlock.WATERLOGGED, true);
        assertEquals(Fluids.f_76193_, w.m_60819_().m_76152_());
        g.m_7417_(w, Direction.UP, s, l, P, UP);
        assertEquals(Fluids.f_76193_, l.scheduledTicks.get(0).type());
        assertEquals(VWItems.SCULK_GROWTHS.get(), drop(l, s));
    }

    /**
     * A plain step takes the value to 19. Steps after m_20260_(true), and steps wearing the boots
     * in `frost` or the sculk boots, take nothing more. Random ticks produce a sound and a
     * particle only when f_49990_ sits at UP.
     */
    @Test
    void sculkMagma() {
        Block m = VWBlocks.SCULK_MAGMA.get();
        ServerLevel l = overworld();
        l.m_7731_(P, m.m_49966_(), 3);
        ServerPlayer p = new ServerPlayer(l);
        m.m_141947_(l, P, m.m_49966_(), p);
        assertEquals(19, p.m_21223_());
        p.m_20260_(true);
        m.m_141947_(l, P, m.m_49966_(), p);
        p.m_20260_(false);
        ItemStack frost = new ItemStack(Items.f_42467_);
        frost.m_41663_(Enchantments.f_44974_, 1);
        for (ItemStack boots : List.of(frost, new ItemStack(VWItems.SCULK_ARMOR_BOOTS.get()))) {
            p.m_8061_(EquipmentSlot.FEET, boots);
            m.m_141947_(l, P, m.m_49966_(), p);
        }
        assertEquals(19, p.m_21223_());
        assertFalse(m.canHarvestBlock(m.m_49966_(), l, P, p));
        for (TieredItem tool : List.of(new PickaxeItem(Tiers.WOOD, 1, -2.8F, new Item.Properties()), new PickaxeItem(Tiers.STONE, 1, -2.8F, new Item.Properties()),
                new SwordItem(Tiers.DIAMOND, 3, -2.4F, new Item.Properties()))) {
            p.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(tool));
            // Of the wood pickaxe, the stone pickaxe and the diamond sword, only the stone-tier
            // pickaxe is expected to harvest.
            assertEquals(tool instanceof PickaxeItem && tool.m_43314_() == Tiers.STONE, m.canHarvestBlock(m.m_49966_(), l, P, p));
        }
        randomTicks(l, P, 1);
        assertTrue(l.sounds.isEmpty() && l.particles.isEmpty());
        l.m_7731_(UP, Blocks.f_49990_.m_49966_(), 3);
        randomTicks(l, P, 1);
        assertEquals(1, l.sounds.size());
        // The particle is at P plus (0.5, 1.25, 0.5), which gives 0.5, 65.25, 0.5 for P at y 64,
        // and its last value is 8.
        assertEquals(new Level.Particle(l.particles.get(0).type(), 0.5, 65.25, 0.5, 8), l.particles.get(0));
        assertEquals(m.m_5456_(), drop(l, m.m_49966_()));
    }
}
