// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.network.protocol.game;

import java.util.UUID;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class ClientboundAddEntityPacket implements Packet<ClientGamePacketListener> {
    public final int id;
    public final UUID uuid;
    public final EntityType<?> type;
    public final double x;
    public final double y;
    public final double z;
    public final float yRot;
    public final float xRot;
    private final double xa;
    private final double ya;
    private final double za;

    public ClientboundAddEntityPacket(Entity entity) {
        this.id = entity.m_19879_();
        this.uuid = entity.m_20148_();
        this.type = entity.m_6095_();
        this.x = entity.m_20185_();
        this.y = entity.m_20186_();
        this.z = entity.m_20189_();
        this.yRot = entity.m_146908_();
        this.xRot = entity.m_146909_();
        // Velocity is kept as raw doubles here, whereas Minecraft clamps each component to ±3.9,
        // sends it in steps of 1/8000 and packs both rotations into bytes.
        this.xa = entity.m_20184_().f_82479_;
        this.ya = entity.m_20184_().f_82480_;
        this.za = entity.m_20184_().f_82481_;
    }

    public double m_131503_() {
        return this.xa;
    }

    public double m_131504_() {
        return this.ya;
    }

    public double m_131505_() {
        return this.za;
    }
}
