// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT);
    private final NetworkDirection direction;

    private PacketDistributor(NetworkDirection direction) {
        this.direction = direction;
    }

    public PacketDistributor.PacketTarget with(Supplier<T> target) {
        // Resolves the supplier now, while Forge resolves it only when sending.
        return new PacketDistributor.PacketTarget(direction, target.get());
    }

    public record PacketTarget(NetworkDirection direction, Object target) {
    }
}
