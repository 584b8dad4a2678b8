// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
    private final PlayerAdvancements advancements = new PlayerAdvancements();
    private GameType gameMode = GameType.SURVIVAL;

    public ServerPlayer(ServerLevel level) {
        super(level);
        this.f_8924_ = level.m_7654_();
    }

    /**
     * Only one ability field changes here; Minecraft updates all abilities from the mode and
     * notifies the client.
     */
    public boolean m_143403_(GameType gameMode) {
        if (gameMode == this.gameMode)
            return false;
        this.gameMode = gameMode;
        this.m_150110_().f_35937_ = gameMode == GameType.CREATIVE;
        return true;
    }

    public GameType gameMode() {
        return this.gameMode;
    }

    public boolean m_5833_() {
        return this.gameMode == GameType.SPECTATOR;
    }

    public PlayerAdvancements m_8960_() {
        return this.advancements;
    }
}
