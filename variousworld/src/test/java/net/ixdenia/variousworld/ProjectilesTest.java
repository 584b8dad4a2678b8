/*
 * Tests the mod's arrow-like projectiles, the homing dark spirit gloves and the boat items. The
 * shot helper pins each projectile's speed, base damage, knockback and fire state as fired, fly
 * ticks an entity until it is removed, and HALF makes every float roll 0.5 so sound pitch becomes
 * an exact value. Several steps read the last entry of the level's entity or sound list as the
 * newest one.
 */
package net.ixdenia.variousworld;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import net.ixdenia.variousworld.entity.NecromancerStaffEntity;
import net.ixdenia.variousworld.entity.boats.ModBoatEntity;
import net.ixdenia.variousworld.entity.boats.ModChestBoatEntity;
import net.ixdenia.variousworld.entity.technical.CrystalicArrowEntity;
import net.ixdenia.variousworld.entity.technical.DarkSpiritGlovesEntity;
import net.ixdenia.variousworld.entity.technical.SculkScytheEntity;
import net.ixdenia.variousworld.entity.technical.WanderingSpiritProjectileEntity;
import net.ixdenia.variousworld.init.VWEntities;
import net.ixdenia.variousworld.init.VWItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class ProjectilesTest extends ModTest {
    /**
     * With float rolls fixed at 0.5, the shoot overloads give sound pitches of 1.3 or 1.8.
     */
    private static final RandomSource HALF = new RandomSource(0) {
        public float m_188501_() {
            return 0.5F;
        }
    };

    /**
     * Speed is the length of the motion vector, compared within 1e-6.
     */
    private static void shot(AbstractArrow a, double speed, double damage, int knockback, boolean fire) {
        assertEquals(speed, a.m_20184_().m_82553_(), 1e-6);
        assertEquals(damage, a.m_36789_());
        assertEquals(knockback, a.knockback());
        assertEquals(fire, a.m_6060_());
    }

    /**
     * At most 600 ticks; an entity that is still present after them fails the test.
     */
    private static void fly(Entity e) {
        for (int i = 0; i < 600 && !e.m_213877_(); i++)
            e.m_8119_();
        assertTrue(e.m_213877_());
    }

    private static void effect(LivingEntity e, MobEffect effect, int duration, int amplifier) {
        MobEffectInstance in = e.m_21124_(effect);
        assertEquals(duration, in.m_19557_());
        assertEquals(amplifier, in.m_19564_());
    }

    private static float pitch(Level level) {
        return level.sounds.get(level.sounds.size() - 1).pitch();
    }

    @Test
    void projectilesShotAndHit() {
        ServerLevel level = overworld();
        ServerPlayer p = new ServerPlayer(level), t = new ServerPlayer(level);
        t.m_6034_(6, 0, 0);
        level.m_7967_(p);
        level.m_7967_(t);
        // The default shot at a player 6 blocks away must land. It must lower health below 20 and
        // apply MobEffects.f_19619_ for 100 ticks at amplifier 1.
        CrystalicArrowEntity arrow = CrystalicArrowEntity.shoot(p, t);
        shot(arrow, 2, 4, 2, false);
        fly(arrow);
        assertTrue(t.m_21223_() < 20);
        effect(t, MobEffects.f_19619_, 100, 1);
        // With this enchanted bow in the main hand, the same shot turns into damage 6, knockback 1
        // and fire.
        ItemStack bow = new ItemStack(Items.f_42411_);
        bow.m_41663_(Enchantments.f_44988_, 3);
        bow.m_41663_(Enchantments.f_44989_, 1);
        bow.m_41663_(Enchantments.f_44990_, 1);
        p.m_8061_(EquipmentSlot.MAINHAND, bow);
        shot(CrystalicArrowEntity.shoot(p, t), 2, 6, 1, true);
        // Speed follows the first number times 1.5: 1 gives 1.5 and 2 gives 3. With the bow,
        // damage and knockback come out as 5 and 1. With the empty stack they are the passed 3 and
        // 5.
        shot(CrystalicArrowEntity.shoot(level, bow, p, HALF, 1, 3, 5), 1.5, 5, 1, true);
        assertEquals(1.3F, pitch(level), 1e-6);
        shot(CrystalicArrowEntity.shoot(level, ItemStack.f_41583_, p, HALF, 2, 3, 5), 3, 3, 5, false);

        SculkScytheEntity scythe = SculkScytheEntity.shoot(p, t);
        NecromancerStaffEntity staff = NecromancerStaffEntity.shoot(p, t);
        assertEquals(scythe.m_20184_(), staff.m_20184_());
        shot(scythe, 2, 5, 3, false);
        shot(staff, 2, 5, 3, false);
        // The target's boolean roll picks the effect: true gives MobEffects.f_19615_ and false
        // gives MobEffects.f_19614_, each for 60 ticks at amplifier 1. Each target is removed so
        // only the new one stands at x = -6 on the next pass.
        for (boolean roll : new boolean[] {true, false}) {
            ServerPlayer u = new ServerPlayer(level);
            u.m_6034_(-6, 0, 0);
            level.m_7967_(u);
            u.f_19796_ = new RandomSource(0) {
                public boolean m_188499_() {
                    return roll;
                }
            };
            fly(SculkScytheEntity.shoot(p, u));
            effect(u, roll ? MobEffects.f_19615_ : MobEffects.f_19614_, 60, 1);
            u.m_146870_();
        }
        // With p set by m_146926_(90) and a stone block below, the scythe stops inside the block
        // at y -1.
        p.m_146926_(90);
        level.m_46597_(new BlockPos(0, -1, 0), Blocks.f_50069_.m_49966_());
        SculkScytheEntity down = SculkScytheEntity.shoot(level, p, HALF, 1, 2, 0);
        shot(down, 2, 2, 0, false);
        assertEquals(1.3F, pitch(level), 1e-6);
        fly(down);
        assertEquals(-1, Math.floor(down.m_20186_()));
        // Here speed is the first number times 2, so 2 gives 4, and the sound pitch is 1.8.
        WanderingSpiritProjectileEntity ball = WanderingSpiritProjectileEntity.shoot(level, p, HALF, 2, 3, 1);
        shot(ball, 4, 3, 1, false);
        assertEquals(1.8F, pitch(level), 1e-6);
        fly(ball);
        Set<Double> damages = new TreeSet<>();
        // Over 300 default shots, damage must take every whole value from 5 to 11 and nothing
        // else.
        for (int i = 0; i < 300; i++)
            damages.add(WanderingSpiritProjectileEntity.shoot(p, t).m_36789_());
        assertEquals(Set.of(5.0, 6.0, 7.0, 8.0, 9.0, 10.0, 11.0), damages);
    }

    @Test
    void glovesHomeSaveLoadHitAndBreak() {
        ServerLevel level = overworld();
        ServerPlayer p = new ServerPlayer(level), t = new ServerPlayer(level);
        t.m_6034_(4, 0, 3);
        level.m_7967_(p);
        level.m_7967_(t);
        DarkSpiritGlovesEntity g = new DarkSpiritGlovesEntity(level, p, t, Direction.Axis.Y);
        level.m_7967_(g);
        // The target is offset on both x and z. After one tick the gloves must move along exactly
        // one horizontal axis with no vertical motion.
        g.m_8119_();
        Vec3 m = g.m_20184_();
        assertTrue(m.f_82480_ == 0 && (m.f_82479_ == 0) != (m.f_82481_ == 0));
        // The target is saved by UUID under "Target". A copy loaded into the same level finds it
        // again and hits for 4 (20 to 16), adding MobEffects.f_19615_ for 100 ticks at amplifier
        // 0.
        CompoundTag tag = g.m_20240_(new CompoundTag());
        assertEquals(t.m_20148_(), tag.m_128342_("Target"));
        g.m_146870_();
        DarkSpiritGlovesEntity copy = VWEntities.DARK_SPIRIT_GLOVES.get().m_20615_(level);
        copy.m_20258_(tag);
        level.m_7967_(copy);
        copy.m_6043_();
        fly(copy);
        assertEquals(16, t.m_21223_());
        effect(t, MobEffects.f_19615_, 100, 0);
        // In a level without the target, two ticks leave the gloves only moving down at 0.08. In
        // peaceful, m_6043_ removes them.
        ServerLevel other = overworld();
        DarkSpiritGlovesEntity lost = VWEntities.DARK_SPIRIT_GLOVES.get().m_20615_(other);
        lost.m_20258_(tag);
        lost.m_8119_();
        lost.m_8119_();
        assertEquals(new Vec3(0, -0.08, 0), lost.m_20184_());
        other.difficulty = Difficulty.PEACEFUL;
        lost.m_6043_();
        assertTrue(lost.m_213877_());
        // Any accepted hit, even of 0, removes the gloves.
        DarkSpiritGlovesEntity hurt = new DarkSpiritGlovesEntity(level, p, t, Direction.Axis.X);
        assertTrue(hurt.m_6469_(level.m_269111_().m_269333_(t), 0));
        assertTrue(hurt.m_213877_());
    }

    private static ModBoatEntity.Type variant(Boat b) {
        return b instanceof ModBoatEntity m ? m.getModVariant() : ((ModChestBoatEntity) b).getModVariant();
    }

    @Test
    void boatItemsPlaceSaveAndDropTheirType() {
        ServerLevel level = overworld();
        ServerPlayer p = new ServerPlayer(level);
        p.m_146922_(45);
        // The list pairs a plain and a chest boat per type, so Type.values()[i / 2] matches. For
        // example, i = 3 gives index 1, the magnolia chest boat.
        List<Item> items = List.of(VWItems.CRYSTALIC_OAK_BOAT.get(), VWItems.CRYSTALIC_OAK_CHEST_BOAT.get(), VWItems.MAGNOLIA_BOAT.get(),
                VWItems.MAGNOLIA_CHEST_BOAT.get(), VWItems.SCULK_BOAT.get(), VWItems.SCULK_CHEST_BOAT.get());
        for (int i = 0; i < 6; i++) {
            ModBoatEntity.Type type = ModBoatEntity.Type.values()[i / 2];
            assertEquals(1, items.get(i).m_41459_());
            ItemStack stack = new ItemStack(items.get(i));
            // Boats are placed 4 blocks apart on x at block centres, so each new boat sits clear
            // of the earlier ones.
            Vec3 at = new Vec3(i * 4 + 0.5, 1, 0.5);
            // f_35937_ is set only on the last pass, and only then does the stack keep its 1.
            p.m_150110_().f_35937_ = i == 5;
            UseOnContext use = new UseOnContext(level, p, InteractionHand.MAIN_HAND, stack, new BlockHitResult(at, Direction.UP, new BlockPos(i * 4, 0, 0), false));
            assertEquals(InteractionResult.SUCCESS, items.get(i).m_6225_(use));
            assertEquals(i == 5 ? 1 : 0, stack.m_41613_());
            // The newest entity is last in the list, so this is the boat just placed.
            Boat boat = (Boat) level.entities().get(level.entities().size() - 1);
            assertSame(i % 2 == 0 ? VWEntities.MOD_BOAT.get() : VWEntities.MOD_CHEST_BOAT.get(), boat.m_6095_());
            assertEquals(at, boat.m_20182_());
            assertEquals(45, boat.m_146908_());
            if (boat instanceof ModChestBoatEntity chest)
                chest.m_6836_(0, new ItemStack(Items.f_42415_, 3));
            CompoundTag tag = boat.m_20240_(new CompoundTag());
            assertEquals(type.m_7912_(), tag.m_128461_("Type"));
            Boat copy = (Boat) boat.m_6095_().m_20615_(level);
            copy.m_20258_(tag);
            assertEquals(type, variant(copy));
            if (copy instanceof ModChestBoatEntity chest)
                assertEquals(List.of(Items.f_42415_, 3), List.of(chest.m_8020_(0).m_41720_(), chest.m_8020_(0).m_41613_()));
            // Loading the name "oak" must give CRYSTALIC_OAK.
            tag.m_128359_("Type", "oak");
            boat.m_20258_(tag);
            assertEquals(ModBoatEntity.Type.CRYSTALIC_OAK, variant(boat));
            // A player hit of 1 must break the copy and drop the same item that placed it.
            copy.m_6469_(level.m_269111_().m_269333_(p), 1);
            assertTrue(copy.m_213877_());
            assertEquals(items.get(i), ((ItemEntity) level.entities().get(level.entities().size() - 1)).m_32055_().m_41720_());
        }
    }
}
