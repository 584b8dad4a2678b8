/*
 * Mod entry point and a delayed-work queue. The constructor attaches the mod's deferred
 * registries, network variables and two listeners to the mod bus, then registers the instance on
 * the Forge bus so onServerTick receives server ticks. queueServerWork may be called from any
 * thread. Each entry counts down once per server tick and runs on the tick where its count reaches
 * zero or below.
 */
package net.ixdenia.variousworld;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.ixdenia.variousworld.entity.ArmoredSkeletonEntity;
import net.ixdenia.variousworld.entity.DarkFuryEntity;
import net.ixdenia.variousworld.entity.FuryLordEntity;
import net.ixdenia.variousworld.entity.SculkSkeletonEntity;
import net.ixdenia.variousworld.entity.SpiritofPeacefulWastelandEntity;
import net.ixdenia.variousworld.entity.WanderingSpiritOfSculksEntity;
import net.ixdenia.variousworld.entity.ZombieOfStonyMagmaEntity;
import net.ixdenia.variousworld.entity.ZombieOfVariousBiomesEntity;
import net.ixdenia.variousworld.init.VWBlockEntities;
import net.ixdenia.variousworld.init.VWBlocks;
import net.ixdenia.variousworld.init.VWEntities;
import net.ixdenia.variousworld.init.VWFeatures;
import net.ixdenia.variousworld.init.VWItems;
import net.ixdenia.variousworld.init.VWMiscRegistries;
import net.ixdenia.variousworld.init.VWSounds;
import net.ixdenia.variousworld.network.VariousWorldModVariables;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(VariousWorld.MODID)
public class VariousWorld {
    public static final String MODID = "various_world";
    public static final Logger LOGGER = LogManager.getLogger(VariousWorld.class);
    private static final String PROTOCOL_VERSION = "1";
    /**
     * A peer is accepted only if its protocol string equals "1", which is checked on both the
     * client and the server side.
     */
    public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID),
            () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
    // Each entry holds its work and the server ticks still to wait.
    private static final List<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ArrayList<>();

    public VariousWorld() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        VWBlocks.REGISTRY.register(bus);
        VWItems.REGISTRY.register(bus);
        VWEntities.REGISTRY.register(bus);
        VWBlockEntities.REGISTRY.register(bus);
        VWMiscRegistries.register(bus);
        VWFeatures.REGISTRY.register(bus);
        VWSounds.REGISTRY.register(bus);
        VariousWorldModVariables.init(bus);
        bus.addListener(VWEntities::registerAttributes);
        bus.addListener(this::commonSetup);
        // The instance is registered, not the class, because onServerTick is not static.
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // enqueueWork defers the init calls until after the parallel setup phase, so they run one
        // after another on the main thread.
        event.enqueueWork(() -> {
            ArmoredSkeletonEntity.init();
            DarkFuryEntity.init();
            FuryLordEntity.init();
            SculkSkeletonEntity.init();
            SpiritofPeacefulWastelandEntity.init();
            WanderingSpiritOfSculksEntity.init();
            ZombieOfStonyMagmaEntity.init();
            ZombieOfVariousBiomesEntity.init();
        });
    }

    /**
     * tick is the number of server ticks to wait, and the check comes after the decrement. With
     * tick 3 the count goes 2, 1, 0, so the action runs at the end of the third tick. With 0 or a
     * negative value it runs at the end of the next tick.
     */
    public static void queueServerWork(int tick, Runnable action) {
        synchronized (workQueue) {
            workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
        }
    }

    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        // Only the END phase counts, so each server tick lowers every count exactly once.
        if (event.phase != TickEvent.Phase.END)
            return;
        List<Runnable> due = new ArrayList<>();
        synchronized (workQueue) {
            // Decrementing and removing due entries happen in a single pass while the lock is
            // held.
            workQueue.removeIf(work -> {
                work.setValue(work.getValue() - 1);
                if (work.getValue() > 0)
                    return false;
                due.add(work.getKey());
                return true;
            });
        }
        // Due work runs after removeIf has finished. A task can therefore queue new work without
        // changing the list during iteration, and that new work waits at least until the next
        // tick.
        due.forEach(Runnable::run);
    }
}
