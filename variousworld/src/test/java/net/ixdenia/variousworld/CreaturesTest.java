/*
 * Drives four of the mod's server-side creatures through their behaviour branches: the dark fury,
 * the zany viler witch, the peaceful wasteland spirit and the wandering sculk spirit. Chance is
 * pinned by replacing each entity's f_19796_ with an Rng whose n, f and b fields the tests change
 * between steps to pick branches. Helpers such as all, src, refuses, drops and overworld come from
 * the NecromancerTest static import or the ModTest base. thrown and event read what the level
 * recorded: its entities and its log of entity events.
 */
package net.ixdenia.variousworld;

import static net.ixdenia.variousworld.NecromancerTest.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import net.ixdenia.variousworld.entity.DarkFuryEntity;
import net.ixdenia.variousworld.entity.SpiritofPeacefulWastelandEntity;
import net.ixdenia.variousworld.entity.WanderingSpiritOfSculksEntity;
import net.ixdenia.variousworld.entity.ZanyVilerWitchEntity;
import net.ixdenia.variousworld.entity.technical.WanderingSpiritProjectileEntity;
import net.ixdenia.variousworld.init.VWEntities;
import net.ixdenia.variousworld.init.VWItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import org.junit.jupiter.api.Test;

class CreaturesTest extends ModTest {
    /**
     * Makes the witch perform one ranged attack at target, checks that the thrown item is
     * Items.f_42739_, and returns the potion that item carries.
     */
    private static Potion thrown(ZanyVilerWitchEntity witch, LivingEntity target) {
        witch.m_6504_(target, 1);
        ThrownPotion potion = all(witch.m_9236_(), ThrownPotion.class).get(0);
        // The potion is discarded before the next call, because each call reads the first
        // ThrownPotion in the level and a leftover one would be returned again.
        potion.m_146870_();
        assertEquals(Items.f_42739_, potion.m_7846_().m_41720_());
        return PotionUtils.m_43579_(potion.m_7846_());
    }

    /**
     * Searches the level's whole event log, so an event logged by any earlier step also counts.
     */
    private static boolean event(ServerLevel level, int id) {
        return level.entityEvents.stream().anyMatch(e -> e.id() == id);
    }

    @Test
    void darkFuryChargesAlliesAndRefuses() {
        ServerLevel level = overworld();
        EntityType<DarkFuryEntity> type = VWEntities.DARK_FURY.get();
        DarkFuryEntity fury = type.m_20615_(level);
        fury.f_19796_ = new Rng(9, 0.5F, false);
        ServerPlayer player = new ServerPlayer(level);
        fury.m_6710_(player);
        // One tick with the player as target leaves player.m_21223_() at 15.
        fury.m_8119_();
        assertEquals(15, player.m_21223_());
        // The charge goal is the one registered at priority 2; get() throws if the fury has none.
        Goal charge = fury.f_21345_.goals().stream().filter(w -> w.getPriority() == 2).findFirst().get().getGoal();
        MoveControl move = fury.m_21566_();
        player.m_6034_(3, 3, 3);
        // One goal tick aims the move control at the player's x and z, with y taken from
        // player.m_20188_().
        charge.m_8037_();
        assertArrayEquals(new double[] {3, player.m_20188_(), 3}, new double[] {move.wantedX, move.wantedY, move.wantedZ});
        // After the player moves to 4,4,0, a second goal tick leaves wantedZ at 3 and deals no
        // damage, so this tick neither re-aims nor hits.
        player.m_6034_(4, 4, 0);
        charge.m_8037_();
        assertEquals(3, move.wantedZ);
        assertEquals(15, player.m_21223_());
        // With n pinned at 0 instead of 9, a second fury picks the player as target on its first
        // tick once all four are in the level.
        DarkFuryEntity seeker = type.m_20615_(level);
        seeker.f_19796_ = new Rng(0, 0.5F, false);
        LivingEntity lord = VWEntities.FURY_LORD.get().m_20615_(level);
        for (LivingEntity e : List.of(fury, lord, player, seeker))
            level.m_7967_(e);
        seeker.m_8119_();
        assertSame(player, seeker.m_5448_());
        // Furies are allied with each other and with the fury lord, but not with players.
        assertTrue(fury.m_7307_(seeker) && fury.m_7307_(lord));
        assertFalse(fury.m_7307_(player));
        // m_142535_ with 20, 1 and a fall source returns false.
        assertFalse(fury.m_142535_(20, 1, src("fall", null, null)));
        refuses(fury, "in_fire", "explosion", "dragon_breath", "wither");
    }

    @Test
    void witchChoosesPotionByBranch() {
        ServerLevel level = overworld();
        EntityType<ZanyVilerWitchEntity> type = VWEntities.ZANY_VILER_WITCH.get();
        ZanyVilerWitchEntity witch = type.m_20615_(level), raider = type.m_20615_(level);
        // f starts at 0.24, just under the 0.25 used later, so one field change can flip the
        // close-range choice.
        Rng rng = new Rng(0, 0.24F, false);
        witch.f_19796_ = rng;
        witch.m_6710_(raider);
        // Aimed at another witch, the first throw is Potions.f_43587_, and the witch then has no
        // target.
        assertEquals(Potions.f_43587_, thrown(witch, raider));
        assertNull(witch.m_5448_());
        // After raider.m_21153_(4) the witch switches to Potions.f_43623_.
        raider.m_21153_(4);
        assertEquals(Potions.f_43623_, thrown(witch, raider));
        ServerPlayer p = new ServerPlayer(level);
        // Player branches in order: at distance 8, Potions.f_43615_; with effect f_19597_ and
        // m_21153_(8), Potions.f_43584_; with m_21153_(7.5F), Potions.f_43582_; moved to x 3,
        // Potions.f_43593_.
        p.m_6034_(8, 0, 0);
        assertEquals(Potions.f_43615_, thrown(witch, p));
        p.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100));
        p.m_21153_(8);
        assertEquals(Potions.f_43584_, thrown(witch, p));
        p.m_21153_(7.5F);
        assertEquals(Potions.f_43582_, thrown(witch, p));
        p.m_6034_(3, 0, 0);
        assertEquals(Potions.f_43593_, thrown(witch, p));
        // Raising f to 0.25 with nothing else changed makes the choice fall back to
        // Potions.f_43582_.
        rng.f = 0.25F;
        assertEquals(Potions.f_43582_, thrown(witch, p));
        // With m_21153_(20), f at 0 and effects f_19614_ and f_19613_ added, the throw is still
        // Potions.f_43582_.
        p.m_21153_(20);
        p.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100));
        rng.f = 0;
        p.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100));
        assertEquals(Potions.f_43582_, thrown(witch, p));
        ThrownPotion potion = new ThrownPotion(level, p);
        // Damage whose source is a thrown potion or an area effect cloud is refused.
        assertFalse(witch.m_6469_(level.m_269111_().m_269299_(potion, p), 5));
        assertFalse(witch.m_6469_(level.m_269111_().m_269299_(new AreaEffectCloud(null, level), null), 5));
        refuses(witch, "cactus");
        ZanyVilerWitchEntity thrower = type.m_20615_(level);
        thrower.m_6710_(p);
        // Over 61 ticks against the player, exactly one potion is thrown.
        for (int i = 0; i < 61; i++)
            thrower.m_8119_();
        assertEquals(1, all(level, ThrownPotion.class).size());
    }

    @Test
    void peacefulSpiritTamesHealsBuffsBreedsAndDrops() {
        ServerLevel level = overworld();
        EntityType<SpiritofPeacefulWastelandEntity> type = VWEntities.SPIRITOF_PEACEFUL_WASTELAND.get();
        SpiritofPeacefulWastelandEntity spirit = type.m_20615_(level);
        // n starts at 1 so the first feeding fails to tame; setting it to 0 makes the next one
        // succeed.
        Rng rng = new Rng(1, 0.5F, false);
        spirit.f_19796_ = rng;
        ServerPlayer owner = new ServerPlayer(level), near = new ServerPlayer(level);
        ItemStack food = new ItemStack(Items.f_42415_, 2);
        owner.m_21008_(InteractionHand.MAIN_HAND, food);
        assertEquals(InteractionResult.SUCCESS, spirit.m_6071_(owner, InteractionHand.MAIN_HAND));
        // The failed attempt still returns SUCCESS and logs event 6, but not event 7.
        assertFalse(spirit.m_21824_() || event(level, 7));
        assertTrue(event(level, 6));
        rng.n = 0;
        assertEquals(InteractionResult.SUCCESS, spirit.m_6071_(owner, InteractionHand.MAIN_HAND));
        // The successful attempt sets the owner, makes m_21827_ true and logs event 7.
        assertTrue(spirit.m_21830_(owner) && spirit.m_21827_() && event(level, 7));
        // Both attempts used one item each, taking the stack from 2 to 0.
        assertEquals(0, food.m_41613_());
        owner.m_21008_(InteractionHand.MAIN_HAND, food = new ItemStack(Items.f_42616_, 3));
        // After 5 magic damage, each feeding with the new item returns SUCCESS and m_21223_ reads
        // 9, then 10; any other result maps to -1, so a refused feeding fails the check.
        spirit.m_6469_(src("magic", null, null), 5);
        for (float health : new float[] {9, 10})
            assertEquals(health, spirit.m_6071_(owner, InteractionHand.MAIN_HAND) == InteractionResult.SUCCESS ? spirit.m_21223_() : -1);
        // Two of the three items are used, one per feeding.
        assertEquals(1, food.m_41613_());
        owner.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        // An empty hand from the owner still returns SUCCESS and turns m_21827_ off.
        assertEquals(InteractionResult.SUCCESS, spirit.m_6071_(owner, InteractionHand.MAIN_HAND));
        assertFalse(spirit.m_21827_());
        // Owner at x 3 and near at x 1 are added to the level so the spirit's tick can find them,
        // and the owner hurts the victim first.
        rng.n = 9;
        owner.m_6034_(3, 0, 0);
        near.m_6034_(1, 0, 0);
        level.m_7967_(owner);
        level.m_7967_(near);
        LivingEntity victim = VWEntities.DARK_FURY.get().m_20615_(level);
        victim.m_6469_(level.m_269111_().m_269333_(owner), 1);
        // One tick makes the victim the spirit's target and gives near f_19600_ for 60 ticks at
        // amplifier 2, while the owner gets none.
        spirit.m_8119_();
        assertSame(victim, spirit.m_5448_());
        MobEffectInstance buff = near.m_21124_(MobEffects.f_19600_);
        assertEquals(List.of(60, 2), List.of(buff.m_19557_(), buff.m_19564_()));
        assertFalse(owner.m_21023_(MobEffects.f_19600_));
        // m_142606_ yields another spirit of the same type.
        assertSame(type, spirit.m_142606_(level, spirit).m_6095_());
        assertFalse(spirit.m_142535_(20, 1, src("fall", null, null)));
        // Magic damage whose direct entity is a sculk scythe projectile is refused.
        assertFalse(spirit.m_6469_(src("magic", VWEntities.SCULK_SCYTHE_PROJECTILE.get().m_20615_(level), null), 3));
        refuses(spirit, "in_fire", "fall", "drown", "explosion", "trident");
        // A 100-point hit from the owner kills the spirit, whose drops are exactly one glow purple
        // dye.
        spirit.m_6469_(level.m_269111_().m_269333_(owner), 100);
        assertEquals(Map.of(VWItems.GLOW_PURPLE_DYE.get(), 1), drops(level));
    }

    @Test
    void wanderingSpiritShootsOnItsTickAndHits() {
        ServerLevel level = overworld();
        EntityType<WanderingSpiritOfSculksEntity> type = VWEntities.WANDERING_SPIRIT_SUMMONED_OF_SCULKS.get();
        // Both spirits share one Rng, but other is not ticked until later, so its first shot shows
        // the timing is kept per entity.
        WanderingSpiritOfSculksEntity spirit = type.m_20615_(level), other = type.m_20615_(level);
        Rng rng = new Rng(9, 0.5F, false);
        spirit.f_19796_ = other.f_19796_ = rng;
        ServerPlayer player = new ServerPlayer(level);
        spirit.m_6710_(player);
        other.m_6710_(player);
        // The player sits at x 4 for the spirit's ticks 1 to 30, at 64 for ticks 31 to 60 and at 5
        // for ticks 61 to 90; no projectile appears in those 90 ticks.
        for (double x : new double[] {4, 64, 5}) {
            player.m_6034_(x, 0, 0);
            for (int i = 0; i < 30; i++)
                spirit.m_8119_();
        }
        assertTrue(all(level, WanderingSpiritProjectileEntity.class).isEmpty());
        // The 91st tick fires: spiritShot turns true on this spirit only, and the new projectile's
        // owner is the spirit.
        spirit.m_8119_();
        assertTrue(spirit.spiritShot && !other.spiritShot);
        assertSame(spirit, all(level, WanderingSpiritProjectileEntity.class).get(0).m_19749_());
        // 40 more ticks add no second projectile.
        for (int i = 0; i < 40; i++)
            spirit.m_8119_();
        assertEquals(1, all(level, WanderingSpiritProjectileEntity.class).size());
        // other fires within its own first 31 ticks, giving a second projectile.
        for (int i = 0; i < 31; i++)
            other.m_8119_();
        assertEquals(2, all(level, WanderingSpiritProjectileEntity.class).size());
        // A melee hit on the player succeeds, leaves its m_21223_ at 10, logs event 4 and keeps
        // spiritShot set.
        assertTrue(spirit.m_7327_(player));
        assertEquals(10, player.m_21223_());
        assertTrue(event(level, 4) && spirit.spiritShot);
        // With b now true, hitting an item entity fails and clears spiritShot.
        rng.b = true;
        assertFalse(spirit.m_7327_(new ItemEntity(level, 0, 0, 0, new ItemStack(Items.f_42500_))));
        assertFalse(spirit.spiritShot);
        // These are the spirit's ticks 132 to 163, and one more projectile appears in them.
        for (int i = 0; i < 32; i++)
            spirit.m_8119_();
        assertEquals(3, all(level, WanderingSpiritProjectileEntity.class).size());
        refuses(spirit, "drown", "explosion", "falling_anvil", "dragon_breath", "wither");
    }
}
