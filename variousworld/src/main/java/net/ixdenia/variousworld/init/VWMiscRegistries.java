/*
 * Declares four deferred registers and their entries: three mob effects, one enchantment, one
 * particle type and one menu type. register attaches all four to the given bus in one call, and
 * none of the RegistryObject fields resolves until that has happened and registration has run.
 * Each entry is built lazily by its supplier, so the effect, enchantment and menu classes are
 * constructed only during registration.
 */
package net.ixdenia.variousworld.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.ixdenia.variousworld.VariousWorld;
import net.ixdenia.variousworld.client.menus.ArchOfGemsMenu;
import net.ixdenia.variousworld.effects.AmethystSpikesMobEffect;
import net.ixdenia.variousworld.effects.ChainedOfChainMobEffect;
import net.ixdenia.variousworld.effects.DragonEyeMobEffect;
import net.ixdenia.variousworld.enchantment.WitheredEnchantment;

/**
 * Mob effects, enchantments, particle types and menu types.
 */
public class VWMiscRegistries {
    /**
     * Each register is tied to one Forge registry and to the mod id, so names need only be unique
     * within their own register; "withered" could not clash with an effect name.
     */
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, VariousWorld.MODID);
    public static final DeferredRegister<Enchantment> ENCHANTMENTS = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, VariousWorld.MODID);
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, VariousWorld.MODID);
    public static final DeferredRegister<MenuType<?>> MENU_TYPES = DeferredRegister.create(ForgeRegistries.MENU_TYPES, VariousWorld.MODID);

    public static final RegistryObject<MobEffect> AMETHYST_SPIKES = MOB_EFFECTS.register("amethyst_spikes", AmethystSpikesMobEffect::new);
    public static final RegistryObject<MobEffect> DRAGON_EYE = MOB_EFFECTS.register("dragon_eye", DragonEyeMobEffect::new);
    public static final RegistryObject<MobEffect> CHAINED_OF_CHAIN = MOB_EFFECTS.register("chained_of_chain", ChainedOfChainMobEffect::new);
    /**
     * The enchantment is built for the main-hand slot only, so it applies to equipment held there.
     */
    public static final RegistryObject<Enchantment> WITHERED = ENCHANTMENTS.register("withered", () -> new WitheredEnchantment(EquipmentSlot.MAINHAND));
    /**
     * The false argument leaves the client's particle limiter in force for this particle type.
     */
    public static final RegistryObject<SimpleParticleType> WANDERING_SPIRIT_PROJECTILE_PARTICLE = PARTICLE_TYPES.register("wandering_spirit_projectile_particle",
            () -> new SimpleParticleType(false));
    /**
     * IForgeMenuType.create takes a factory that also receives a network buffer, so the server can
     * send extra data when it opens the menu. ArchOfGemsMenu::new must accept that three-argument
     * shape.
     */
    public static final RegistryObject<MenuType<ArchOfGemsMenu>> ARCH_OF_GEMS = MENU_TYPES.register("arch_of_gems", () -> IForgeMenuType.create(ArchOfGemsMenu::new));

    /**
     * Registers the four registers on the given bus in a fixed order. This must be the mod's own
     * event bus, because registry events fire there and not on the Forge bus.
     */
    public static void register(IEventBus bus) {
        MOB_EFFECTS.register(bus);
        ENCHANTMENTS.register(bus);
        PARTICLE_TYPES.register(bus);
        MENU_TYPES.register(bus);
    }
}
