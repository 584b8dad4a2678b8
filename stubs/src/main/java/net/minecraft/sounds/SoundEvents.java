// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.sounds;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    /**
     * Each location here is built from the field's number, not the sound name Minecraft registers,
     * so code matching sounds by location sees other ids.
     */
    public static final SoundEvent f_11687_ = register("entity.sound_11687.other");
    public static final SoundEvent f_11729_ = register("entity.sound_11729.hurt");
    public static final SoundEvent f_11744_ = register("entity.sound_11744.other");
    public static final SoundEvent f_11865_ = register("entity.sound_11865.attack");
    public static final SoundEvent f_11878_ = register("entity.sound_11878.ambient");
    public static final SoundEvent f_11893_ = register("entity.sound_11893.step");
    public static final SoundEvent f_11896_ = register("entity.sound_11896.attack");
    public static final SoundEvent f_11937_ = register("entity.sound_11937.other");
    public static final SoundEvent f_11999_ = register("entity.sound_11999.ambient");
    public static final SoundEvent f_12032_ = register("entity.sound_12032.death");
    public static final SoundEvent f_12057_ = register("entity.sound_12057.attack");
    public static final SoundEvent f_12227_ = register("entity.sound_12227.ambient");
    public static final SoundEvent f_12231_ = register("entity.sound_12231.hurt");
    public static final SoundEvent f_12357_ = register("entity.sound_12357.attack");
    public static final SoundEvent f_12381_ = register("entity.sound_12381.hurt");
    public static final SoundEvent f_12383_ = register("entity.sound_12383.step");
    public static final SoundEvent f_12410_ = register("entity.sound_12410.other");
    public static final SoundEvent f_12411_ = register("entity.sound_12411.other");
    public static final SoundEvent f_12423_ = register("entity.sound_12423.ambient");
    public static final SoundEvent f_12424_ = register("entity.sound_12424.death");
    public static final SoundEvent f_12501_ = register("entity.sound_12501.death");
    public static final SoundEvent f_12502_ = register("entity.sound_12502.hurt");
    public static final SoundEvent f_12548_ = register("entity.sound_12548.ambient");
    public static final SoundEvent f_12550_ = register("entity.sound_12550.death");
    public static final SoundEvent f_12552_ = register("entity.sound_12552.hurt");
    public static final SoundEvent f_12553_ = register("entity.sound_12553.other");
    public static final SoundEvent f_12554_ = register("entity.sound_12554.ambient");
    public static final SoundEvent f_12556_ = register("entity.sound_12556.death");
    public static final SoundEvent f_12559_ = register("entity.sound_12559.ambient");
    public static final SoundEvent f_12603_ = register("entity.sound_12603.death");
    public static final SoundEvent f_12608_ = register("entity.sound_12608.hurt");
    public static final SoundEvent f_12614_ = register("entity.sound_12614.step");
    public static final SoundEvent f_144160_ = register("entity.sound_144160.death");
    public static final SoundEvent f_144179_ = register("entity.sound_144179.death");
    public static final SoundEvent f_144210_ = register("entity.sound_144210.step");
    public static final SoundEvent f_144214_ = register("entity.sound_144214.death");
    public static final SoundEvent f_144242_ = register("entity.sound_144242.hurt");
    public static final SoundEvent f_215735_ = register("entity.sound_215735.hurt");
    public static final SoundEvent f_215736_ = register("entity.sound_215736.step");
    public static final SoundEvent f_215737_ = register("entity.sound_215737.hurt");
    public static final SoundEvent f_215739_ = register("entity.sound_215739.step");
    public static final SoundEvent f_215752_ = register("entity.sound_215752.death");
    public static final SoundEvent f_215753_ = register("entity.sound_215753.hurt");
    public static final SoundEvent f_215763_ = register("entity.sound_215763.hurt");
    public static final SoundEvent f_215778_ = register("entity.sound_215778.attack");

    private static SoundEvent register(String name) {
        SoundEvent sound = SoundEvent.m_262824_(new ResourceLocation(name));
        BuiltInRegistries.SOUND_EVENT.register(sound.m_11660_(), sound);
        return sound;
    }
}
