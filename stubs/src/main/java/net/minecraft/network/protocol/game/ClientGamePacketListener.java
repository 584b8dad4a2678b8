// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.PacketListener;

public interface ClientGamePacketListener extends PacketListener {
}
