// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;

public class PlayerAdvancements {
    private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

    public AdvancementProgress m_135996_(Advancement advancement) {
        return this.progress.computeIfAbsent(advancement, adv -> new AdvancementProgress(adv.criteria()));
    }

    /**
     * Granting here only updates progress; Minecraft also gives rewards and notifies the player.
     */
    public boolean m_135988_(Advancement advancement, String criterion) {
        return this.m_135996_(advancement).grant(criterion);
    }
}
