package net.ixdenia.variousworld.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SculkBushEntityCollidesWithPlantProcedure {
    /**
     * A living entity touching a sculk bush takes 1 damage of the kind SculkGrowthsBlock deals on
     * contact; other entities are left alone.
     */
    public static void execute(Entity entity) {
        if (entity instanceof LivingEntity)
            entity.m_6469_(entity.m_269291_().m_269571_(), 1);
    }
}
