package net.ixdenia.variousworld.procedures;

import net.minecraft.world.entity.LivingEntity;

public class EventManager {
    /**
     * On the ground and moving horizontally, as the walk animations need.
     */
    public static boolean isMovingOnLand(LivingEntity entity) {
        return entity.m_20096_() && entity.m_20184_().m_165925_() > 1.0E-6;
    }
}
