// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
    public final ServerPlayer f_9743_;
    public final List<double[]> teleports = new ArrayList<>();

    public ServerGamePacketListenerImpl(ServerPlayer player) {
        this.f_9743_ = player;
    }

    /**
     * No packet goes to the client here, unlike Minecraft.
     */
    public void m_9774_(double x, double y, double z, float yRot, float xRot) {
        this.teleports.add(new double[] {x, y, z, yRot, xRot});
        this.f_9743_.m_7678_(x, y, z, yRot, xRot);
    }
}
