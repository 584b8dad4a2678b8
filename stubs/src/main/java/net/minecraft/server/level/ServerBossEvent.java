// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.server.level;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
    private final Set<ServerPlayer> players = new LinkedHashSet<>();

    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
        super(name, color, overlay);
    }

    /**
     * Adding or removing a player sends no packet here, unlike Minecraft.
     */
    public void m_6543_(ServerPlayer player) {
        this.players.add(player);
    }

    public void m_6539_(ServerPlayer player) {
        this.players.remove(player);
    }

    public Collection<ServerPlayer> m_8324_() {
        return Collections.unmodifiableSet(this.players);
    }
}
