/*
 * Creates each sound event when the class loads and queues a supplier that returns that same
 * object, so callers hold ready-made SoundEvent values instead of RegistryObject wrappers.
 */
package net.ixdenia.variousworld.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.ixdenia.variousworld.VariousWorld;

/**
 * Callers play these events directly, so each is created here and handed to REGISTRY as it is.
 */
public class VWSounds {
    public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, VariousWorld.MODID);

    public static final SoundEvent ENTITY_VARIOUS_ZOMBIE_AMBIENT = register("entity_various_zombie_ambient");
    public static final SoundEvent ITEM_WAND_SHOOT = register("item_wand_shoot");

    private static SoundEvent register(String name) {
        // The name serves as both the registry path and the sound's location path. For example,
        // "item_wand_shoot" becomes <mod id>:item_wand_shoot in both places.
        SoundEvent sound = SoundEvent.m_262824_(new ResourceLocation(VariousWorld.MODID, name));
        REGISTRY.register(name, () -> sound);
        return sound;
    }
}
