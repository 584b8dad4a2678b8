/*
 * Tests the sculk necromancer boss, the sculk skeletons it summons and the two projectiles it
 * fires. A scripted Rng fixes every int, float and boolean roll, so summon counts, spawn spots,
 * weapon choice and drops become exact numbers. Helpers build damage sources by type name, check
 * refusals, list a level's entities of one class and total the dropped items. The necromancer test
 * relies on call order: charge the summon cooldown, tick to summon, tick down to zero and shoot,
 * then read the boss bar and kill.
 */
package net.ixdenia.variousworld;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ixdenia.variousworld.entity.NecromancerStaffEntity;
import net.ixdenia.variousworld.entity.SculkNecromancerSkeletonEntity;
import net.ixdenia.variousworld.entity.SculkSkeletonEntity;
import net.ixdenia.variousworld.entity.ZanyVilerWitchEntity;
import net.ixdenia.variousworld.entity.technical.SculkScytheEntity;
import net.ixdenia.variousworld.init.VWEntities;
import net.ixdenia.variousworld.init.VWItems;
import net.ixdenia.variousworld.init.VWMiscRegistries;
import net.ixdenia.variousworld.procedures.AdvancementsManager;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class NecromancerTest extends ModTest {
    /**
     * The fields are not final, so a test can change a roll partway through a run, as the
     * necromancer test does with n and b.
     */
    static class Rng extends RandomSource {
        int n;
        float f;
        boolean b;

        Rng(int n, float f, boolean b) {
            super(0);
            this.n = n;
            this.f = f;
            this.b = b;
        }

        /**
         * Clamping to bound - 1 keeps the answer a legal index. For example, n = 9 with bound 4
         * gives 3, and n = 0 gives 0 for any bound of 1 or more.
         */
        public int m_188503_(int bound) {
            return Math.min(n, bound - 1);
        }

        public float m_188501_() {
            return f;
        }

        public boolean m_188499_() {
            return b;
        }
    }

    static DamageSource src(String type, Entity direct, Entity cause) {
        return new DamageSource(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(type)), direct, cause);
    }

    /**
     * The closing magic hit of 3 only has to be accepted; how much health it takes is not checked.
     */
    static void refuses(LivingEntity e, String... types) {
        float health = e.m_21223_();
        for (String type : types)
            assertFalse(e.m_6469_(src(type, null, null), 3), type);
        assertEquals(health, e.m_21223_());
        assertTrue(e.m_6469_(src("magic", null, null), 3));
    }

    /**
     * Keeps the order of level.entities(), which the shot checks depend on to find the scythe
     * first and the staff second.
     */
    static <T> List<T> all(Level level, Class<T> type) {
        return level.entities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    static Map<Item, Integer> drops(Level level) {
        Map<Item, Integer> found = new HashMap<>();
        for (ItemEntity e : all(level, ItemEntity.class))
            found.merge(e.m_32055_().m_41720_(), e.m_32055_().m_41613_(), Integer::sum);
        return found;
    }

    /**
     * The necromancer refuses fall damage, yet these calls are what raise summonCooldown to 80.
     * The 1000-hit limit stops the loop, and the assertion then fails if 80 was never reached.
     */
    private static void charge(SculkNecromancerSkeletonEntity necro) {
        for (int i = 0; i < 1000 && necro.summonCooldown() < 80; i++)
            necro.m_6469_(src("fall", null, null), 5);
        assertTrue(necro.summonCooldown() >= 80);
    }

    @Test
    void necromancerSummonsShootsAndRewards() throws Exception {
        ServerLevel level = overworld();
        SculkNecromancerSkeletonEntity necro = VWEntities.SCULK_NECROMANCER_SKELETON.get().m_20615_(level);
        // Adding the necromancer to the level must emit exactly 18 wandering spirit particles.
        level.m_7967_(necro);
        assertEquals(18, level.particles.stream().filter(p -> p.type() == VWMiscRegistries.WANDERING_SPIRIT_PROJECTILE_PARTICLE.get()).count());
        Rng rng = new Rng(9, 0.5F, true);
        necro.f_19796_ = rng;
        refuses(necro, "fall", "cactus", "drown", "dragon_breath", "wither_skull");
        // At x and z of -0.5, summons land on BlockPos(-1, 0, -1), since -0.5 floors to -1.
        necro.m_6034_(-0.5, 0, -0.5);
        charge(necro);
        ZanyVilerWitchEntity foe = VWEntities.ZANY_VILER_WITCH.get().m_20615_(level);
        foe.m_6034_(10, 0, 0);
        necro.m_6710_(foe);
        // With the cooldown charged, n = 9 and a target set, one tick summons 3 skeletons. After
        // one tick each of them has taken the necromancer's target.
        necro.m_8119_();
        List<SculkSkeletonEntity> skeletons = all(level, SculkSkeletonEntity.class);
        assertEquals(3, skeletons.size());
        for (SculkSkeletonEntity s : skeletons) {
            assertEquals(new BlockPos(-1, 0, -1), s.m_20183_());
            s.m_8119_();
            assertSame(foe, s.m_5448_());
        }
        // With n at 0, 30 ticks bring the cooldown to 0 without any arrow. With b false, one more
        // tick and then 31 ticks fire a scythe and then a staff owned by the necromancer, and the
        // shot starts a 30-tick animation; a fresh necromancer starts at 0.
        rng.n = 0;
        for (int i = 0; i < 30; i++)
            necro.m_8119_();
        assertEquals(0, necro.summonCooldown());
        assertTrue(all(level, AbstractArrow.class).isEmpty());
        necro.m_8119_();
        rng.b = false;
        for (int i = 0; i < 31; i++)
            necro.m_8119_();
        List<AbstractArrow> shots = all(level, AbstractArrow.class);
        assertEquals(2, shots.size());
        assertInstanceOf(SculkScytheEntity.class, shots.get(0));
        assertInstanceOf(NecromancerStaffEntity.class, shots.get(1));
        assertSame(necro, shots.get(1).m_19749_());
        assertEquals(30, necro.getAttackAnimationRemainingTicks());
        assertEquals(0, VWEntities.SCULK_NECROMANCER_SKELETON.get().m_20615_(level).getAttackAnimationRemainingTicks());
        // A second charge and tick add 3 more summons, for 6. A third charge and tick add none, so
        // the count stays at 6.
        rng.n = 9;
        charge(necro);
        necro.m_8119_();
        assertEquals(6, all(level, SculkSkeletonEntity.class).size());
        necro.m_8119_();
        charge(necro);
        necro.m_8119_();
        assertEquals(6, all(level, SculkSkeletonEntity.class).size());
        ServerPlayer player = new ServerPlayer(level);
        Field field = SculkNecromancerSkeletonEntity.class.getDeclaredField("bossInfo");
        field.setAccessible(true);
        ServerBossEvent bar = (ServerBossEvent) field.get(necro);
        necro.m_6457_(player);
        assertEquals(List.of(player), List.copyOf(bar.m_8324_()));
        // Damage of current health minus 35 leaves exactly 35, and the next tick sets the bar to
        // 0.1.
        necro.m_6469_(level.m_269111_().m_269333_(player), necro.m_21223_() - 35);
        necro.m_8119_();
        assertEquals(0.1F, bar.m_142717_(), 1e-6);
        necro.m_6452_(player);
        assertTrue(bar.m_8324_().isEmpty());
        Item held = necro.m_21205_().m_41720_();
        assertTrue(held == VWItems.NECROMANCER_WAND.get() || held == VWItems.SCULK_SCYTHE.get());
        // With b true, a kill by the player awards the advancement. It drops 11 of Items.f_42500_,
        // 3 of Items.f_151042_ and the held weapon.
        rng.b = true;
        necro.m_6469_(level.m_269111_().m_269333_(player), 100);
        assertTrue(player.m_8960_().m_135996_(level.m_7654_().m_129889_().m_136041_(AdvancementsManager.SCULK_NECROMANCER_ADV)).m_8193_());
        assertEquals(Map.of(Items.f_42500_, 11, Items.f_151042_, 3, held, 1), drops(level));
        // With no player as cause and every roll at its lowest, only the held weapon drops.
        ServerLevel other = overworld();
        SculkNecromancerSkeletonEntity plain = VWEntities.SCULK_NECROMANCER_SKELETON.get().m_20615_(other);
        plain.f_19796_ = new Rng(0, 0.5F, false);
        held = plain.m_21205_().m_41720_();
        plain.m_6469_(src("magic", null, null), 1000);
        assertEquals(Map.of(held, 1), drops(other));
    }

    @Test
    void sculkSkeletonArmedCopiesOwnerAndSparesNecromancer() {
        ServerLevel level = overworld();
        int tagged = 0;
        for (int i = 0; i < 200; i++) {
            SculkSkeletonEntity s = VWEntities.SCULK_SKELETON.get().m_20615_(level);
            // Both the skeleton's and the level's random are pinned. Floats of 0.875 give the
            // darknium sword and 0.876 give Items.f_42411_, so the choice flips between those two
            // values.
            s.f_19796_ = level.f_46441_ = new Rng(0, i % 2 == 0 ? 0.875F : 0.876F, false);
            s.m_6518_(level, level.m_6436_(s.m_20183_()), MobSpawnType.NATURAL, null, null);
            ItemStack held = s.m_21205_();
            assertEquals(i % 2 == 0 ? VWItems.DARKNIUM_SWORD.get() : Items.f_42411_, held.m_41720_());
            if (held.m_41783_() != null && held.m_41783_().m_128459_("CustomModelData") == 1)
                tagged++;
        }
        // Roughly a quarter of the 200 weapons must carry CustomModelData 1; counts of 25 or
        // fewer, or 75 or more, fail.
        assertTrue(tagged > 25 && tagged < 75, "" + tagged);
        SculkNecromancerSkeletonEntity necro = VWEntities.SCULK_NECROMANCER_SKELETON.get().m_20615_(level);
        SculkSkeletonEntity s = VWEntities.SCULK_SKELETON.get().m_20615_(level);
        assertEquals(List.of(VWItems.SCULK_ARMOR_HELMET.get(), VWItems.SCULK_ARMOR_CHESTPLATE.get(), VWItems.SCULK_ARMOR_LEGGINGS.get(),
                VWItems.SCULK_ARMOR_BOOTS.get()), List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET)
                .stream().map(slot -> s.m_6844_(slot).m_41720_()).toList());
        // Without an owner, and with an owner that has no target, the skeleton stays without a
        // target.
        s.f_19796_ = new Rng(9, 0.5F, false);
        s.m_8119_();
        assertNull(s.m_5448_());
        s.setOwner(necro);
        s.m_8119_();
        assertNull(s.m_5448_());
        LivingEntity foe = VWEntities.ZANY_VILER_WITCH.get().m_20615_(level), next = VWEntities.DARK_FURY.get().m_20615_(level);
        necro.m_6710_(foe);
        s.m_8119_();
        assertSame(foe, s.m_5448_());
        // Once it has copied the owner's target, the skeleton keeps it even after the owner
        // switches.
        necro.m_6710_(next);
        s.m_8119_();
        assertSame(foe, s.m_5448_());
        // Any necromancer counts as an ally, but the foe does not.
        assertTrue(s.m_7307_(VWEntities.SCULK_NECROMANCER_SKELETON.get().m_20615_(level)));
        assertFalse(s.m_7307_(foe));
        SculkScytheEntity scythe = SculkScytheEntity.shoot(necro, s);
        NecromancerStaffEntity staff = NecromancerStaffEntity.shoot(necro, s);
        // Hits from the necromancer, from its scythe or staff, and arrows whose direct entity and
        // cause are those projectiles must all be refused.
        for (DamageSource source : List.of(level.m_269111_().m_269333_(necro), level.m_269111_().m_269299_(scythe, necro),
                level.m_269111_().m_269299_(staff, necro), src("arrow", scythe, scythe), src("arrow", staff, staff)))
            assertFalse(s.m_6469_(source, 5));
        refuses(s, "in_fire", "cactus", "explosion", "dragon_breath", "wither");
    }
}
