package net.ixdenia.variousworld.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.ixdenia.variousworld.VariousWorld;

/**
 * Grants the mod's advancements (defined in its data under advancements/).
 */
public class AdvancementsManager {
    public static final ResourceLocation CRYSTALIC_WARRIOR_ADV = new ResourceLocation(VariousWorld.MODID, "crystalic_warrior");
    public static final ResourceLocation SCULK_NECROMANCER_ADV = new ResourceLocation(VariousWorld.MODID, "sculk_necromancer");
    public static final ResourceLocation FURY_LORD_ADV = new ResourceLocation(VariousWorld.MODID, "fury_lord");

    /**
     * Awards every remaining criterion of the advancement to a server player; other players and
     * unknown ids are left alone.
     */
    public static void addAdvancement(Player player, ResourceLocation id) {
        if (!(player instanceof ServerPlayer serverPlayer))
            return;
        Advancement advancement = serverPlayer.f_8924_.m_129889_().m_136041_(id);
        if (advancement == null)
            return;
        AdvancementProgress progress = serverPlayer.m_8960_().m_135996_(advancement);
        for (String criterion : progress.m_8219_())
            serverPlayer.m_8960_().m_135988_(advancement, criterion);
    }
}
