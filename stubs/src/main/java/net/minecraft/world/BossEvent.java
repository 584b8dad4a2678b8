// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public abstract class BossEvent {
    private final Component name;
    private float progress = 1.0F;

    /**
     * Colour and overlay are ignored here; Minecraft keeps both.
     */
    public BossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
        this.name = name;
    }

    public Component m_18861_() {
        return this.name;
    }

    public float m_142717_() {
        return this.progress;
    }

    public void m_142711_(float progress) {
        this.progress = progress;
    }

    public enum BossBarColor {
        BLUE,
        PURPLE
    }

    public enum BossBarOverlay {
        NOTCHED_10
    }
}
