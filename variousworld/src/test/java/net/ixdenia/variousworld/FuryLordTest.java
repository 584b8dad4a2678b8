/*
 * Tests the fury lord boss: its fireball rhythm in normal and advanced form, contact damage,
 * reactions to player hits, refused damage, the boss bar, the kill advancement and the model's
 * animation poses. lord adds each new lord to the level, so the level's entity list and event log
 * record what it does, and fireballs ticks it and reads that list. The advanced form follows
 * health: a lord at 500 that takes 251 damage is advanced, and one set back to 250 is not.
 */
package net.ixdenia.variousworld;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.ixdenia.variousworld.client.model.ModelFuryLord;
import net.ixdenia.variousworld.entity.FuryLordEntity;
import net.ixdenia.variousworld.init.VWEntities;
import net.ixdenia.variousworld.procedures.AdvancementsManager;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import stubhost.ClientHost;

class FuryLordTest extends ModTest {
    /**
     * Builds a source of the given damage type key with an optional direct entity and no causing
     * entity.
     */
    private static DamageSource src(String type, Entity direct) {
        return new DamageSource(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(type)), direct, null);
    }

    private static FuryLordEntity lord(Level level) {
        FuryLordEntity lord = VWEntities.FURY_LORD.get().m_20615_(level);
        level.m_7967_(lord);
        return lord;
    }

    // first shot, interval, power, charge speed, turn rate
    private static List<Number> fireballs(FuryLordEntity lord, ServerLevel level) {
        List<Integer> at = new ArrayList<>();
        int power = 0;
        // Ticks until two fireballs exist, giving up after 399 ticks; if fewer than two appear,
        // at.get(1) throws.
        for (int i = 1; at.size() < 2 && i < 400; i++) {
            lord.m_8119_();
            List<LargeFireball> shots = level.entities().stream().filter(LargeFireball.class::isInstance).map(LargeFireball.class::cast).toList();
            // Fireballs stay in the level, so a list longer than the shots seen so far means one
            // spawned this tick, and the last listed is taken as the new one.
            if (shots.size() > at.size()) {
                at.add(i);
                power = shots.get(shots.size() - 1).explosionPower;
            }
        }
        return List.of(at.get(0), at.get(1) - at.get(0), power, lord.m_21566_().speedModifier, ((FlyingMoveControl) lord.m_21566_()).maxTurn);
    }

    private static boolean done(ServerPlayer p, ServerLevel level) {
        return p.m_8960_().m_135996_(level.m_7654_().m_129889_().m_136041_(AdvancementsManager.FURY_LORD_ADV)).m_8193_();
    }

    @Test
    void furyLordFormsFireballsAndContact() {
        for (boolean advanced : new boolean[] {false, true}) {
            ServerLevel level = overworld();
            FuryLordEntity lord = lord(level);
            ServerPlayer far = new ServerPlayer(level);
            far.m_6034_(20, 0, 0);
            lord.m_6710_(far);
            if (advanced)
                lord.m_6469_(src("magic", null), 251);
            // Advanced form fires first at tick 60 instead of 80 and then every 120 instead of 160
            // ticks, with power 3 instead of 2, charge speed 3.75 instead of 2.5 and turn rate 36
            // instead of 25.
            assertEquals(advanced ? List.of(60, 120, 3, 3.75, 36) : List.of(80, 160, 2, 2.5, 25), fireballs(lord, level));
            assertEquals(advanced, lord.isAdvanced());
            assertTrue(lord.getAttackAnimationRemainingTicks() > 0);
            // A freshly spawned lord has no attack animation running, so the positive count above
            // comes from firing.
            assertEquals(0, lord(level).getAttackAnimationRemainingTicks());
        }
        ServerLevel level = overworld();
        FuryLordEntity lord = lord(level);
        // Dropped to 200 and then set to 250, the lord has left its advanced form by the next
        // tick.
        lord.m_6469_(src("magic", null), 300);
        lord.m_8119_();
        lord.m_21153_(250);
        lord.m_8119_();
        assertFalse(lord.isAdvanced());
        ServerPlayer near = new ServerPlayer(level);
        lord.m_6710_(near);
        // One tick with the nearby player as target leaves its m_21223_ at 8, and the last logged
        // event has id 4.
        lord.m_8119_();
        assertEquals(8, near.m_21223_());
        assertEquals(4, level.entityEvents.get(level.entityEvents.size() - 1).id());
    }

    @Test
    void furyLordAnswersPlayersRefusesAndRewards() throws Exception {
        ServerLevel level = overworld();
        FuryLordEntity lord = lord(level);
        lord.m_6034_(3, 7, 3);
        int fire = 0, pulled = 0;
        // 400 zero-damage hits from fresh players at 10,0,10 must each be accepted; some set the
        // attacker on fire and some pull it to the lord at 3,7,3, each in a 60 to 140 band around
        // a quarter of the hits.
        for (int i = 0; i < 400; i++) {
            ServerPlayer a = new ServerPlayer(level);
            a.m_6034_(10, 0, 10);
            assertTrue(lord.m_6469_(level.m_269111_().m_269333_(a), 0));
            fire += a.m_6060_() ? 1 : 0;
            pulled += a.m_20182_().equals(new Vec3(3, 7, 3)) ? 1 : 0;
        }
        assertTrue(fire > 60 && fire < 140 && pulled > 60 && pulled < 140);
        // With no direct entity, fall, lightning, dragon breath and wither skull damage are
        // refused; magic is refused when it comes directly from a thrown potion or an area effect
        // cloud.
        for (Entity direct : new Entity[] {null, new ThrownPotion(level, lord), new AreaEffectCloud(null, level)})
            for (String type : direct == null ? new String[] {"fall", "lightning_bolt", "dragon_breath", "wither_skull"} : new String[] {"magic"})
                assertFalse(lord.m_6469_(src(type, direct), 5), type);
        // None of the hits above changed the lord's 500.
        assertEquals(500, lord.m_21223_());
        ServerPlayer p = new ServerPlayer(level), q = new ServerPlayer(level);
        // bossInfo is private, so reflection reads the bar.
        Field field = FuryLordEntity.class.getDeclaredField("bossInfo");
        field.setAccessible(true);
        ServerBossEvent bar = (ServerBossEvent) field.get(lord);
        // After p and q are passed to m_6457_ and q to m_6452_, only p is on the bar.
        lord.m_6457_(p);
        lord.m_6457_(q);
        lord.m_6452_(q);
        assertEquals(List.of(p), List.copyOf(bar.m_8324_()));
        // 350 damage from 500 leaves 150, so after a tick the bar shows 150 / 500 = 0.3.
        lord.m_6469_(src("magic", null), 350);
        lord.m_8119_();
        assertEquals(0.3F, bar.m_142717_(), 1e-6);
        // The final 200 from p kills the lord, and only p earns the fury lord advancement.
        lord.m_6469_(level.m_269111_().m_269333_(p), 200);
        assertTrue(done(p, level));
        assertFalse(done(q, level));
    }

    /**
     * Poses the model for e with f_19797_ + 5 as the fourth argument and joins the three rotation
     * fields of every part, so two strings differ only if some rotation differs.
     */
    private static String pose(ModelFuryLord model, FuryLordEntity e) {
        model.m_6973_(e, 0, 0, e.f_19797_ + 5, 0, 0);
        return Arrays.toString(model.m_142109_().m_171331_().map(p -> p.f_104203_ + "," + p.f_104204_ + "," + p.f_104205_).toArray());
    }

    @Test
    void modelPlaysTheFourAnimations() {
        ClientLevel level = new ClientLevel(Level.f_46428_);
        ModelFuryLord model = new ModelFuryLord(ClientHost.model(ModelFuryLord.LAYER_LOCATION));
        FuryLordEntity lord = VWEntities.FURY_LORD.get().m_20615_(level);
        // Five distinct poses are expected: the untouched lord, idle in air after one still tick,
        // flying after a tick with x speed 0.5, and one each for a lord whose event 4 started the
        // attack animation and one whose event did not.
        Set<String> poses = new HashSet<>(List.of(pose(model, lord)));
        lord.m_8119_();
        assertTrue(lord.idleInAirAnimationState.m_216984_() && !lord.flyAnimationState.m_216984_());
        poses.add(pose(model, lord));
        lord.m_20256_(new Vec3(0.5, 0, 0));
        lord.m_8119_();
        assertTrue(!lord.idleInAirAnimationState.m_216984_() && lord.flyAnimationState.m_216984_());
        poses.add(pose(model, lord));
        boolean[] seen = new boolean[2];
        for (int i = 0; i < 60; i++) {
            FuryLordEntity a = VWEntities.FURY_LORD.get().m_20615_(level);
            // seen keeps one pose per outcome of the event, so reaching 5 poses needs both
            // outcomes within the 60 tries.
            a.m_7822_((byte) 4);
            int k = a.attackAnimationState.m_216984_() ? 0 : 1;
            if (!seen[k])
                poses.add(pose(model, a));
            seen[k] = true;
        }
        assertEquals(5, poses.size());
    }
}
