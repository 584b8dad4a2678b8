/*
 * Runs four of the mod's monsters through combat, damage filtering, spawn checks, saving and
 * death, each test in a new overworld. The checks cover health numbers, equipment spread and
 * dropped item counts. Shared helpers build a damage source from a type name and assert that
 * listed sources are refused while a plain fall hit still lands. Other helpers total the item
 * entities left in a level and replay scripted boolean rolls, so random branches can be forced in
 * a fixed order.
 */
package net.ixdenia.variousworld;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import net.ixdenia.variousworld.entity.ArmoredSkeletonEntity;
import net.ixdenia.variousworld.entity.CrystalWarriorEntity;
import net.ixdenia.variousworld.entity.ZombieOfStonyMagmaEntity;
import net.ixdenia.variousworld.entity.ZombieOfVariousBiomesEntity;
import net.ixdenia.variousworld.init.VWEntities;
import net.ixdenia.variousworld.init.VWItems;
import net.ixdenia.variousworld.procedures.AdvancementsManager;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.DungeonHooks;
import org.junit.jupiter.api.Test;

class MonstersTest extends ModTest {
    /**
     * The type key is the given name in Registries.f_268580_, `direct` is the direct entity and
     * the causing entity is always null, so entity filters see only the type and the direct
     * entity.
     */
    private static DamageSource src(String type, Entity direct) {
        return new DamageSource(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(type)), direct, null);
    }

    /**
     * Each listed type must be refused, as must a fall source carrying `direct` when one is given,
     * with no health lost. A final plain fall hit of 4 must then land, so an entity that ignores
     * all damage cannot pass. Example: starting at 20, health must still read 20 after the
     * refusals and 16 after the last hit.
     */
    private static void immune(LivingEntity e, Entity direct, String... types) {
        float health = e.m_21223_();
        for (String type : types)
            assertFalse(e.m_6469_(src(type, null), 4), type);
        if (direct != null)
            assertFalse(e.m_6469_(src("fall", direct), 4));
        assertEquals(health, e.m_21223_());
        assertTrue(e.m_6469_(src("fall", null), 4));
        assertEquals(health - 4, e.m_21223_());
    }

    /**
     * Adds stack counts per item over every ItemEntity in the level, so two entities holding 1
     * each of the same item report 2. Other entities are skipped, and a level without item
     * entities gives an empty map, which the tests compare to Map.of().
     */
    private static Map<Item, Integer> drops(Level level) {
        Map<Item, Integer> found = new HashMap<>();
        for (Entity e : level.entities())
            if (e instanceof ItemEntity item)
                found.merge(item.m_32055_().m_41720_(), item.m_32055_().m_41613_(), Integer::sum);
        return found;
    }

    /**
     * m_188499_ replays the given booleans in order and wraps around, so rolls(true, true, false)
     * answers true, true, false, true and so on. Every other method is inherited from a
     * RandomSource built with 0.
     */
    private static RandomSource rolls(boolean... values) {
        return new RandomSource(0) {
            // Position of the next answer. It grows on every call, and the modulo maps it back
            // into the array.
            int i;

            public boolean m_188499_() {
                return values[i++ % values.length];
            }
        };
    }

    /**
     * A null count fails too, so an item that never appeared is reported as out of range, with the
     * actual value in the message.
     */
    private static void between(Integer n, int low, int high) {
        assertTrue(n != null && n >= low && n <= high, "" + n);
    }

    /**
     * Compares x, y and z within 1e-9, so rounding in the motion math does not break the check.
     */
    private static void assertVec(double x, double y, double z, Vec3 v) {
        assertArrayEquals(new double[] {x, y, z}, new double[] {v.f_82479_, v.f_82480_, v.f_82481_}, 1e-9);
    }

    /**
     * One tick against a player target must attack at once. The attack must leave the player at
     * 15, record entity event 4 for the zombie and start a 30-tick animation that falls by one per
     * tick.
     */
    @Test
    void stonyMagmaZombieAttacksRefusesAndSpawns() {
        ServerLevel level = overworld();
        EntityType<ZombieOfStonyMagmaEntity> type = VWEntities.ZOMBIE_OF_STONY_MAGMA.get();
        ServerPlayer player = new ServerPlayer(level);
        ZombieOfStonyMagmaEntity zombie = type.m_20615_(level);
        zombie.m_6710_(player);
        zombie.m_8119_();
        assertEquals(15, player.m_21223_());
        assertTrue(player.f_19864_);
        assertTrue(level.entityEvents.stream().anyMatch(e -> e.entity() == zombie && e.id() == 4));
        assertEquals(30, zombie.getAttackAnimationRemainingTicks());
        zombie.m_8119_();
        assertEquals(29, zombie.getAttackAnimationRemainingTicks());
        // With the player removed, 40 more ticks outrun the 29 remaining, and the count must rest
        // at 0 rather than restart or go negative.
        player.m_146870_();
        for (int i = 0; i < 40; i++)
            zombie.m_8119_();
        assertEquals(0, zombie.getAttackAnimationRemainingTicks());
        // Handling the same event id 4 must restart the full 30 ticks, keeping the recorded event
        // and its handler in step.
        zombie.m_7822_((byte) 4);
        assertEquals(30, zombie.getAttackAnimationRemainingTicks());
        assertFalse(zombie.m_7327_(new ItemEntity(level, 0, 0, 0, Items.f_151049_.m_7968_())));
        immune(zombie, null, "hot_floor", "wither_skull");
        // A Blocks.f_50069_ block under the spawn spot allows a natural spawn there. Switching the
        // same level to peaceful then forbids it at the same spot, so the rule checks difficulty
        // as well as the block below.
        BlockPos pos = new BlockPos(0, 64, 0);
        level.m_7731_(pos.m_7495_(), Blocks.f_50069_.m_49966_(), 3);
        assertTrue(SpawnPlacements.m_217074_(type, level, MobSpawnType.NATURAL, pos, level.f_46441_));
        level.difficulty = Difficulty.PEACEFUL;
        assertFalse(SpawnPlacements.m_217074_(type, level, MobSpawnType.NATURAL, pos, level.f_46441_));
    }

    @Test
    void variousBiomesZombieHoldsAndDropsItsItem() {
        ServerLevel level = overworld();
        Item slime = VWItems.SLIME_CRYSTALIC.get(), strength = VWItems.CRYSTALIC_STRENGTH.get();
        Map<Item, Integer> held = new HashMap<>();
        Map<Item, ZombieOfVariousBiomesEntity> holders = new HashMap<>();
        // 800 spawns show which main-hand items occur. `holders` keeps the last zombie seen for
        // each item.
        for (int i = 0; i < 800; i++) {
            ZombieOfVariousBiomesEntity zombie = VWEntities.ZOMBIE_OF_VARIOUS_BIOMES.get().m_20615_(level);
            held.merge(zombie.m_21205_().m_41720_(), 1, Integer::sum);
            holders.put(zombie.m_21205_().m_41720_(), zombie);
        }
        // Exactly three kinds appear: the two mod items and Items.f_41852_. The 50 to 150 bounds
        // leave room for chance around 100 of 800.
        assertEquals(3, held.size());
        between(held.get(slime), 50, 150);
        between(held.get(strength), 50, 150);
        // Killing the zombie that holds Items.f_41852_ must drop nothing at all.
        holders.get(Items.f_41852_).m_6469_(src("fall", null), 100);
        assertEquals(Map.of(), drops(level));
        ZombieOfVariousBiomesEntity holder = holders.get(slime), loaded = holders.get(strength);
        // `loaded` takes the saved tag of the slime holder, so its held item must come from the
        // tag and replace its own. Both deaths then drop slime, 2 in total.
        loaded.m_20258_(holder.m_20240_(new CompoundTag()));
        for (ZombieOfVariousBiomesEntity dying : List.of(holder, loaded))
            dying.m_6469_(src("fall", null), 100);
        assertEquals(Map.of(slime, 2), drops(level));
        ServerPlayer player = new ServerPlayer(level);
        ZombieOfVariousBiomesEntity zombie = VWEntities.ZOMBIE_OF_VARIOUS_BIOMES.get().m_20615_(level);
        assertTrue(zombie.m_7327_(player));
        assertEquals(17, player.m_21223_());
        immune(zombie, null, "drown", "explosion", "dragon_breath", "wither_skull");
    }

    @Test
    void armoredSkeletonWearsASetHitsAndDropsDarknium() {
        ServerLevel level = overworld();
        EntityType<ArmoredSkeletonEntity> type = VWEntities.ARMORED_SKELETON.get();
        Map<List<Item>, ArmoredSkeletonEntity> sets = new HashMap<>();
        ArmoredSkeletonEntity skeleton = null;
        // A repeated armor set must still come with its own boots stack, so no two skeletons share
        // one ItemStack object.
        for (int i = 0; i < 100; i++) {
            ArmoredSkeletonEntity s = skeleton = type.m_20615_(level);
            ArmoredSkeletonEntity same = sets.putIfAbsent(Stream.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET)
                    .map(slot -> s.m_6844_(slot).m_41720_()).toList(), s);
            if (same != null)
                assertNotSame(same.m_6844_(EquipmentSlot.FEET), s.m_6844_(EquipmentSlot.FEET));
        }
        // Across 100 spawns exactly these four complete sets appear, and no mixed set ever shows
        // up.
        assertEquals(Set.of(List.of(Items.f_42480_, Items.f_42481_, Items.f_42482_, Items.f_42483_),
                List.of(VWItems.DARKNIUM_ARMOR_HELMET.get(), VWItems.DARKNIUM_ARMOR_CHESTPLATE.get(), VWItems.DARKNIUM_ARMOR_LEGGINGS.get(),
                        VWItems.DARKNIUM_ARMOR_BOOTS.get()),
                List.of(VWItems.FURY_HELMET.get(), VWItems.FURY_CHESTPLATE.get(), VWItems.FURY_LEGGINGS.get(), VWItems.FURY_BOOTS.get()),
                List.of(Items.f_42464_, Items.f_42465_, Items.f_42466_, Items.f_42467_)), sets.keySet());
        ServerPlayer player = new ServerPlayer(level);
        assertTrue(skeleton.m_7327_(player));
        assertEquals(15, player.m_21223_());
        assertTrue(player.f_19864_);
        // A thrown potion and an area effect cloud as the direct entity make even a fall hit be
        // refused.
        immune(skeleton, new ThrownPotion(level, player), "drown", "dragon_breath", "wither_skull");
        assertFalse(skeleton.m_6469_(src("fall", new AreaEffectCloud(null, level)), 4));
        // Death drops exactly one raw darknium ingot and none of the worn armor.
        skeleton.m_6469_(src("fall", null), 100);
        assertEquals(Map.of(VWItems.RAW_DARKNIUM_INGOT.get(), 1), drops(level));
        // The type is registered for dungeon spawners with weight 150.
        assertEquals(150, DungeonHooks.dungeonMobs.get(type));
    }

    @Test
    void crystalWarriorReactsStrikesAndRewards() throws Exception {
        ServerLevel level = overworld();
        ServerPlayer player = new ServerPlayer(level);
        CrystalWarriorEntity warrior = VWEntities.CRYSTAL_WARRIOR.get().m_20615_(level);
        assertEquals(VWItems.CRYSTAL_SWORD.get(), warrior.m_21205_().m_41720_());
        // The boss bar is private, so reflection reads it to check who is tracked and its
        // progress.
        Field field = CrystalWarriorEntity.class.getDeclaredField("bossInfo");
        field.setAccessible(true);
        ServerBossEvent bar = (ServerBossEvent) field.get(warrior);
        warrior.m_6457_(player);
        assertEquals(List.of(player), List.copyOf(bar.m_8324_()));
        DamageSource byPlayer = level.m_269111_().m_269333_(player);
        // With both rolls true, a player hit of 10 pushes the player to motion (0, 0.4, 0.8) and
        // sets f_19864_. With both rolls false, the next hit leaves motion at zero and m_21220_
        // empty.
        warrior.f_19796_ = rolls(true, true);
        warrior.m_6469_(byPlayer, 10);
        assertVec(0, 0.4, 0.8, player.m_20184_());
        assertTrue(player.f_19864_);
        player.m_20334_(0, 0, 0);
        warrior.f_19796_ = rolls(false, false);
        warrior.m_6469_(byPlayer, 10);
        assertVec(0, 0, 0, player.m_20184_());
        assertTrue(warrior.m_21220_().isEmpty());
        warrior.f_19796_ = rolls(true, true);
        // Each hit comes with the player at a different height. Nothing happens for 19 server
        // ticks. On the 20th the player falls from 20 to 12 with motion (0, 1, 0), so the reaction
        // is carried by server ticks while the warrior itself is not ticked.
        player.m_6034_(0, 2, 0);
        warrior.m_6469_(byPlayer, 10);
        player.m_6034_(0, 2.5, 0);
        warrior.m_6469_(byPlayer, 10);
        for (int i = 0; i < 19; i++)
            level.m_7654_().tickServer();
        assertEquals(20, player.m_21223_());
        level.m_7654_().tickServer();
        assertEquals(12, player.m_21223_());
        assertVec(0, 1, 0, player.m_20184_());
        // One warrior tick after the four hits of 10 must show the bar at 0.9. Removing the player
        // must empty the bar's list.
        player.m_6034_(0, 10, 0);
        warrior.m_8119_();
        assertEquals(0.9F, bar.m_142717_(), 1e-6);
        warrior.m_6452_(player);
        assertTrue(bar.m_8324_().isEmpty());
        immune(warrior, new ThrownPotion(level, player), "cactus", "drown", "lightning_bolt", "magic", "dragon_breath", "wither_skull");
        // After the killing hit, 20 more server ticks must leave player health unchanged. The kill
        // must award the advancement and give drops within these ranges, exactly one chestplate,
        // helmet and gem, and no boots.
        warrior.f_19796_ = rolls(true, true, false);
        warrior.m_6469_(byPlayer, 1000);
        float health = player.m_21223_();
        for (int i = 0; i < 20; i++)
            level.m_7654_().tickServer();
        assertEquals(health, player.m_21223_());
        assertTrue(player.m_8960_().m_135996_(level.m_7654_().m_129889_().m_136041_(AdvancementsManager.CRYSTALIC_WARRIOR_ADV)).m_8193_());
        Map<Item, Integer> drops = drops(level);
        between(drops.get(VWItems.CRYSTALSHARD.get()), 2, 6);
        between(drops.get(VWItems.DARKSHARD.get()), 1, 5);
        between(drops.get(Items.f_151049_), 1, 7);
        for (Item item : List.of(VWItems.CRYSTAL_ARMOR_CHESTPLATE.get(), VWItems.CRYSTAL_ARMOR_HELMET.get(), VWItems.CRYSTAL_GEM.get()))
            assertEquals(1, drops.get(item));
        assertNull(drops.get(VWItems.CRYSTAL_ARMOR_BOOTS.get()));
    }
}
