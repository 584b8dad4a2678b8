package net.ixdenia.variousworld.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class FuryLordEntityDiesProcedure {
    /**
     * The player who killed the fury lord gets its advancement.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity killer) {
        if (killer instanceof Player player)
            AdvancementsManager.addAdvancement(player, AdvancementsManager.FURY_LORD_ADV);
    }
}
