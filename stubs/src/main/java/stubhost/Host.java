// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package stubhost;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Host {
    private static String booted;
    private static RuntimeException failure;

    public static void main(String[] args) {
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        boot(args[0]);
        String modid = modid(args[0]);
        for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
            List<ResourceLocation> entries = registry.getKeys().stream().filter(key -> key.m_135827_().equals(modid))
                    .sorted((a, b) -> a.toString().compareTo(b.toString())).toList();
            System.out.println(registry.getRegistryKey().m_135782_() + ": " + entries.size() + " mod entries");
            entries.forEach(key -> System.out.println("  " + key));
        }
    }

    public static synchronized void boot(String modClass) {
        if (failure != null)
            throw failure;
        if (booted != null) {
            if (!booted.equals(modClass))
                throw new IllegalStateException("Host already booted " + booted);
            return;
        }
        try {
            load(modClass);
            booted = modClass;
        } catch (RuntimeException e) {
            failure = e;
            throw e;
        }
    }

    private static void load(String modClass) {
        try {
            Class<?> mod = Class.forName(modClass);
            String modid = modid(modClass);
            IEventBus modBus = FMLJavaModLoadingContext.begin().getModEventBus();
            mod.getDeclaredConstructor().newInstance();
            for (Class<?> subscriber : subscribers(mod)) {
                Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
                // Forge registers a subscriber when its value includes the side the game is
                // running on; this stub registers only subscribers whose value lists Dist.CLIENT,
                // so every run acts as a client and subscribers declared only for the server are
                // skipped.
                if (!Arrays.asList(annotation.value()).contains(Dist.CLIENT) || !annotation.modid().isEmpty() && !annotation.modid().equals(modid))
                    continue;
                (annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
            }
            for (IForgeRegistry<?> registry : ForgeRegistries.ALL)
                modBus.post(new RegisterEvent(registry));
            modBus.post(new RegisterCapabilitiesEvent());
            Map<EntityType<? extends LivingEntity>, AttributeSupplier> attributes = new LinkedHashMap<>();
            modBus.post(new EntityAttributeCreationEvent(attributes));
            attributes.forEach(DefaultAttributes::put);
            checkAttributes(modid);
            modBus.post(new FMLCommonSetupEvent());
            ClientHost.boot(modBus);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot load mod " + modClass, e);
        }
    }

    private static String modid(String modClass) {
        try {
            return Class.forName(modClass, false, Host.class.getClassLoader()).getAnnotation(Mod.class).value();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("No mod class " + modClass, e);
        }
    }

    private static List<Class<?>> subscribers(Class<?> mod) throws IOException, URISyntaxException, ClassNotFoundException {
        Path root = Path.of(mod.getProtectionDomain().getCodeSource().getLocation().toURI());
        String prefix = mod.getPackageName().replace('.', '/') + "/";
        List<String> names = new ArrayList<>();
        if (Files.isDirectory(root)) {
            try (Stream<Path> files = Files.walk(root)) {
                files.map(file -> root.relativize(file).toString().replace('\\', '/')).forEach(names::add);
            }
        } else {
            try (JarFile jar = new JarFile(root.toFile())) {
                jar.stream().forEach(entry -> names.add(entry.getName()));
            }
        }
        List<Class<?>> subscribers = new ArrayList<>();
        for (String name : names) {
            if (!name.startsWith(prefix) || !name.endsWith(".class"))
                continue;
            Class<?> type = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, mod.getClassLoader());
            if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
                subscribers.add(type);
        }
        return subscribers;
    }

    private static void checkAttributes(String modid) {
        ServerLevel level = null;
        for (ResourceLocation key : BuiltInRegistries.ENTITY_TYPE.keySet()) {
            EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.get(key);
            if (!key.m_135827_().equals(modid) || DefaultAttributes.m_22301_(type))
                continue;
            if (level == null)
                level = new ServerLevel(Level.f_46428_);
            Entity entity;
            try {
                entity = type.m_20615_(level);
            } catch (RuntimeException e) {
                throw new IllegalStateException("Entity " + key + " has no attributes", e);
            }
            if (entity instanceof LivingEntity)
                throw new IllegalStateException("Entity " + key + " has no attributes");
        }
    }
}
