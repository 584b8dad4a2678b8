/*
 * Neutral MobEffect that saves the entity's position and later restores it. m_6385_ writes three
 * coordinates into the player-variables capability and passes SPECTATOR to m_143403_ for server
 * players holding DRAGON_EYE. m_6386_ calls super and then onEffectExpired, which moves the entity
 * back to those stored coordinates. For server players it also passes SURVIVAL to m_143403_ and
 * resends the position through f_8906_. The capability is the only state shared between the two
 * phases, so the coordinates must be stored before they are read back.
 */
package net.ixdenia.variousworld.effects;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.level.GameType;
import net.ixdenia.variousworld.init.VWMiscRegistries;
import net.ixdenia.variousworld.network.VariousWorldModVariables;

public class DragonEyeMobEffect extends MobEffect {
    public DragonEyeMobEffect() {
        super(MobEffectCategory.NEUTRAL, -16759681);
    }

    @Override
    public String m_19481_() {
        return "effect.various_world.dragon_eye";
    }

    @Override
    public void m_6385_(LivingEntity livingEntity, AttributeMap attributeMap, int amplifier) {
        // Each coordinate is written and synced in its own ifPresent call, so syncPlayerVariables
        // runs three times. An entity without the capability stores nothing.
        livingEntity.getCapability(VariousWorldModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            capability.playerx = livingEntity.m_20185_();
            capability.syncPlayerVariables(livingEntity);
        });
        livingEntity.getCapability(VariousWorldModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            capability.playery = livingEntity.m_20186_();
            capability.syncPlayerVariables(livingEntity);
        });
        livingEntity.getCapability(VariousWorldModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            capability.playerz = livingEntity.m_20189_();
            capability.syncPlayerVariables(livingEntity);
        });
        // The position is already saved when this switch happens, so the expiry handler can return
        // the entity to where it stood when m_6385_ ran.
        if (livingEntity.m_21023_(VWMiscRegistries.DRAGON_EYE.get())) {
            if (livingEntity instanceof ServerPlayer player) {
                player.m_143403_(GameType.SPECTATOR);
            }
        }
    }

    @Override
    public void m_6386_(LivingEntity livingEntity, AttributeMap attributeMap, int amplifier) {
        super.m_6386_(livingEntity, attributeMap, amplifier);
        // super runs first, then the entity is restored. onEffectExpired is the only reader of the
        // stored coordinates in this class.
        onEffectExpired(livingEntity);
    }

    private void onEffectExpired(Entity entity) {
        if (entity == null)
            return;
        // If the capability is absent, each coordinate falls back to the field of a fresh
        // PlayerVariables instance instead of failing.
        entity.m_6021_(
                entity.getCapability(VariousWorldModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VariousWorldModVariables.PlayerVariables()).playerx,
                entity.getCapability(VariousWorldModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VariousWorldModVariables.PlayerVariables()).playery,
                entity.getCapability(VariousWorldModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VariousWorldModVariables.PlayerVariables()).playerz);
        if (entity instanceof ServerPlayer player) {
            player.m_143403_(GameType.SURVIVAL);
            // After SURVIVAL is set, the same stored coordinates go out again through m_9774_,
            // along with the entity's current m_146908_ and m_146909_ values.
            player.f_8906_.m_9774_(entity.getCapability(VariousWorldModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VariousWorldModVariables.PlayerVariables()).playerx,
                    entity.getCapability(VariousWorldModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VariousWorldModVariables.PlayerVariables()).playery,
                    entity.getCapability(VariousWorldModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VariousWorldModVariables.PlayerVariables()).playerz, entity.m_146908_(), entity.m_146909_());
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
