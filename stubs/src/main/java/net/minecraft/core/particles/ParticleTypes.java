// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.core.particles;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class ParticleTypes {
    public static final SimpleParticleType f_123745_ = register("large_smoke");
    public static final SimpleParticleType f_123797_ = register("enchanted_hit");
    public static final SimpleParticleType f_123810_ = register("smoke");
    public static final SimpleParticleType f_123813_ = register("explosion");
    public static final SimpleParticleType f_175827_ = register("glow");
    public static final SimpleParticleType f_175830_ = register("electric_spark");
    public static final SimpleParticleType f_235902_ = register("sculk_soul");

    private static SimpleParticleType register(String name) {
        // Every type gets overrideLimiter false; Minecraft sets it true for some, such as
        // explosion.
        SimpleParticleType type = new SimpleParticleType(false);
        BuiltInRegistries.PARTICLE_TYPE.register(new ResourceLocation(name), type);
        return type;
    }
}
