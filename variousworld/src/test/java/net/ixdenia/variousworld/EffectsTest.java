/*
 * Tests the mod's three effects and one enchantment on a server overworld. The dragon eye test
 * pairs a ServerPlayer with a LocalPlayer put into the Minecraft singleton, because the saved
 * coordinates are checked on both through the PLAYER_VARIABLES capability that vars reads. Chained
 * of chain is checked through a speed attribute modifier with a fixed UUID, and amethyst spikes
 * through a crystal warrior whose random booleans are forced to alternate.
 */
package net.ixdenia.variousworld;

import static org.junit.jupiter.api.Assertions.*;

import java.util.UUID;

import net.ixdenia.variousworld.entity.CrystalWarriorEntity;
import net.ixdenia.variousworld.init.VWEntities;
import net.ixdenia.variousworld.init.VWMiscRegistries;
import net.ixdenia.variousworld.network.VariousWorldModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class EffectsTest extends ModTest {
    /**
     * Reads the three saved coordinates from the player-variables capability; the tests only call
     * it on players, since orElse(null) leaves nothing to read otherwise.
     */
    private static double[] vars(Entity e) {
        VariousWorldModVariables.PlayerVariables v = e.getCapability(VariousWorldModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
        return new double[] {v.playerx, v.playery, v.playerz};
    }

    private static double[] pos(Entity e) {
        return new double[] {e.m_20185_(), e.m_20186_(), e.m_20189_()};
    }

    @Test
    void dragonEyeSpectatesThenReturns() {
        ServerLevel level = overworld();
        MobEffect eye = VWMiscRegistries.DRAGON_EYE.get();
        ServerPlayer player = new ServerPlayer(level);
        level.m_7967_(player);
        LocalPlayer client = new LocalPlayer(new ClientLevel(Level.f_46428_));
        Minecraft.m_91087_().f_91074_ = client;
        // These five values come back as the first recorded teleport when the effect ends.
        player.m_7678_(3, 64, -7, 30, 10);
        // Applying the effect for 5 ticks saves the current position on both sides and switches
        // the player to spectator.
        player.m_7292_(new MobEffectInstance(eye, 5));
        double[] at = {3, 64, -7};
        assertArrayEquals(at, vars(player));
        assertArrayEquals(at, vars(client));
        assertEquals(GameType.SPECTATOR, player.gameMode());
        // Moving away while the effect runs must not change the return point.
        player.m_6034_(40, 90, 40);
        // Four server ticks keep spectator; the fifth ends the effect, puts the player back at
        // 3,64,-7 and restores survival.
        for (int i = 0; i < 4; i++)
            level.m_7654_().tickServer();
        assertEquals(GameType.SPECTATOR, player.gameMode());
        level.m_7654_().tickServer();
        // The client player is cleared from the shared singleton so no later test sees it.
        Minecraft.m_91087_().f_91074_ = null;
        assertFalse(player.m_21023_(eye));
        assertArrayEquals(at, pos(player));
        assertArrayEquals(new double[] {3, 64, -7, 30, 10}, player.f_8906_.teleports.get(0));
        assertEquals(GameType.SURVIVAL, player.gameMode());
        // no variables: sent to the defaults of a fresh copy
        LivingEntity zombie = VWEntities.ZOMBIE_OF_STONY_MAGMA.get().m_20615_(level);
        zombie.m_6034_(5, 5, 5);
        zombie.m_7292_(new MobEffectInstance(eye, 1));
        zombie.m_8119_();
        assertArrayEquals(new double[3], pos(zombie));
    }

    @Test
    void chainedOfChainSlowsByAmplifier() {
        ServerLevel level = overworld();
        UUID id = UUID.fromString("7107DE5E-7CE8-4030-940E-514C1F160890");
        // Expected modifier amounts for amplifiers 0 to 3.
        double[] want = {-1, -2, -2.25, -3.25};
        for (int amp = 0; amp < 4; amp++) {
            // A fresh player each pass keeps one amplifier's modifier from carrying into the next.
            ServerPlayer player = new ServerPlayer(level);
            AttributeInstance speed = player.m_21051_(Attributes.f_22279_);
            double base = speed.m_22135_();
            player.m_7292_(new MobEffectInstance(VWMiscRegistries.CHAINED_OF_CHAIN.get(), 2, amp));
            assertEquals(want[amp], speed.m_22111_(id).m_22218_(), 1e-9);
            // Each of these amounts brings the speed value to 0 while the effect lasts.
            assertEquals(0, speed.m_22135_());
            // Two ticks end the 2-tick effect, which removes the modifier and restores the base
            // speed.
            player.m_8119_();
            player.m_8119_();
            assertNull(speed.m_22111_(id));
            assertEquals(base, speed.m_22135_());
        }
    }

    @Test
    void amethystSpikesFromWarriorTillDeathAndWithered() {
        ServerLevel level = overworld();
        MobEffect spikes = VWMiscRegistries.AMETHYST_SPIKES.get();
        CrystalWarriorEntity warrior = VWEntities.CRYSTAL_WARRIOR.get().m_20615_(level);
        // The overridden boolean draw alternates false, true, false and so on, starting with
        // false.
        boolean[] rolls = {false, true};
        warrior.f_19796_ = new RandomSource(0) {
            int i;

            public boolean m_188499_() {
                return rolls[i++ % 2];
            }
        };
        // A 10-point hit sourced from a player gives the warrior spikes for 100 ticks at amplifier
        // 1, and f_19605_ for 60 ticks at amplifier 3.
        warrior.m_6469_(level.m_269111_().m_269333_(new ServerPlayer(level)), 10);
        MobEffectInstance given = warrior.m_21124_(spikes);
        assertEquals(100, given.m_19557_());
        assertEquals(1, given.m_19564_());
        assertEquals(3, warrior.m_21124_(MobEffects.f_19605_).m_19564_());
        assertEquals(60, warrior.m_21124_(MobEffects.f_19605_).m_19557_());
        // A 1000-point hit followed by one tick leaves no spikes effect.
        warrior.m_6469_(level.m_269111_().m_269047_(), 1000);
        warrior.m_8119_();
        assertFalse(warrior.m_21023_(spikes));
        Enchantment withered = VWMiscRegistries.WITHERED.get();
        // The withered enchantment reports 3 from m_6586_ and true from m_6591_.
        assertEquals(3, withered.m_6586_());
        assertTrue(withered.m_6591_());
    }
}
