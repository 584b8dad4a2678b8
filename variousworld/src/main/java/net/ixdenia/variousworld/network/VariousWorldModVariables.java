/*
 * Attaches a capability holding three doubles to every Player entity and mirrors the server's
 * values to that player's client through one network message. init must run before any of this
 * works: it registers the message as id 0 on VariousWorld.PACKET_HANDLER, adds capability
 * registration to the mod bus and puts attachCapabilities on the Forge bus. Server code changes
 * the fields on the player's PlayerVariables and then calls syncPlayerVariables. The message
 * copies the values, writes them as three doubles and, on the client, writes them into the local
 * player's own copy.
 */
package net.ixdenia.variousworld.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.ixdenia.variousworld.VariousWorld;

/**
 * Per-player variables: the position the Dragon Eye effect returns its player to.
 */
public class VariousWorldModVariables {
    /**
     * The anonymous CapabilityToken subclass carries the generic type. The returned Capability is
     * filled in once registerCapabilities has run, and getCapability compares against this one
     * instance.
     */
    public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<>() {});

    public static void init(IEventBus modBus) {
        // Message id 0 must be unique on this channel. The decoder is the buffer constructor,
        // whose reads must follow the order in which encode writes.
        VariousWorld.PACKET_HANDLER.registerMessage(0, PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::encode,
                PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handle);
        modBus.addListener(VariousWorldModVariables::registerCapabilities);
        MinecraftForge.EVENT_BUS.register(VariousWorldModVariables.class);
    }

    private static void registerCapabilities(RegisterCapabilitiesEvent event) {
        event.register(PlayerVariables.class);
    }

    @SubscribeEvent
    public static void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        // Only players get the provider, so asking any other entity for
        // PLAYER_VARIABLES_CAPABILITY yields an empty optional.
        if (event.getObject() instanceof Player)
            event.addCapability(new ResourceLocation(VariousWorld.MODID, "player_variables"), new PlayerVariablesProvider());
    }

    private static class PlayerVariablesProvider implements ICapabilityProvider {
        /**
         * LazyOptional.of creates the PlayerVariables on first resolve and reuses it afterwards.
         * Because every attached provider is new, each player entity has its own values.
         */
        private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PlayerVariables::new);

        @Override
        public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
            // The side argument is ignored. Any capability other than this class's own gets an
            // empty optional, so other mods' lookups on the player are unaffected.
            return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
        }
    }

    public static class PlayerVariables {
        /**
         * All three coordinates start at 0 until server code sets them, and a new client copy also
         * reads 0 until the first sync arrives.
         */
        public double playerx = 0;
        public double playery = 0;
        public double playerz = 0;

        /**
         * Sends the three values to the client of the given server player; other entities have no
         * client to send to.
         */
        public void syncPlayerVariables(Entity entity) {
            // Changing the fields alone sends nothing; the client sees new values only after this
            // call.
            if (entity instanceof ServerPlayer serverPlayer)
                VariousWorld.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
        }
    }

    public static class PlayerVariablesSyncMessage {
        /**
         * The values are copied when the message is built, so changing the source fields after
         * construction does not alter what is sent.
         */
        private final PlayerVariables data = new PlayerVariables();

        public PlayerVariablesSyncMessage(PlayerVariables variables) {
            data.playerx = variables.playerx;
            data.playery = variables.playery;
            data.playerz = variables.playerz;
        }

        /**
         * The reads come in the same order that encode writes, x then y then z, so the two sides
         * agree on each 24-byte payload: 3 doubles × 8 bytes.
         */
        public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
            data.playerx = buffer.readDouble();
            data.playery = buffer.readDouble();
            data.playerz = buffer.readDouble();
        }

        /**
         * The write order here fixes the wire format. Adding a field means changing this method
         * and the buffer constructor together.
         */
        public static void encode(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
            buffer.writeDouble(message.data.playerx);
            buffer.writeDouble(message.data.playery);
            buffer.writeDouble(message.data.playerz);
        }

        /**
         * Runs on the client: the values go into the client player's own copy, once there is one.
         */
        public static void handle(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
            NetworkEvent.Context context = contextSupplier.get();
            // Network handlers run off the main client thread, so the capability write is queued
            // with enqueueWork to run on the game thread. If there is no client player yet, the
            // values are dropped.
            context.enqueueWork(() -> {
                // Called on f_91074_ itself: a local of type Player would make a dedicated server load the client's LocalPlayer.
                if (Minecraft.m_91087_().f_91074_ != null)
                    Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> {
                        variables.playerx = message.data.playerx;
                        variables.playery = message.data.playery;
                        variables.playerz = message.data.playerz;
                    });
            });
            // The message is marked handled even when there is no player to receive the values.
            context.setPacketHandled(true);
        }
    }
}
