// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraftforge.network.simple;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    public final ResourceLocation name;
    public final List<Object> delivered = new ArrayList<>();
    private final Map<Class<?>, Message<?>> messages = new HashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public <MSG> void registerMessage(int index, Class<MSG> type, BiConsumer<MSG, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
        if (messages.values().stream().anyMatch(m -> m.index == index))
            throw new IllegalArgumentException("Duplicate message index " + index);
        messages.put(type, new Message<>(index, encoder, decoder, handler));
    }

    public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
        deliver(message, target.direction());
    }

    /**
     * Unlike Forge, nothing is sent: the message is encoded, decoded and handled at once on the
     * caller's thread, and its context holds only the target's direction.
     */
    @SuppressWarnings("unchecked")
    private <MSG> void deliver(MSG message, NetworkDirection direction) {
        Message<MSG> entry = (Message<MSG>) messages.get(message.getClass());
        if (entry == null)
            throw new IllegalArgumentException("Unregistered message " + message.getClass().getName());
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        entry.encoder.accept(message, buffer);
        MSG decoded = entry.decoder.apply(buffer);
        NetworkEvent.Context context = new NetworkEvent.Context(direction);
        entry.handler.accept(decoded, () -> context);
        delivered.add(decoded);
    }

    private record Message<MSG>(int index, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
            BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
    }
}
