// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
    public static final ResourceKey<DamageType> f_268631_ = create("in_fire");
    public static final ResourceKey<DamageType> f_268450_ = create("lightning_bolt");
    public static final ResourceKey<DamageType> f_268752_ = create("hot_floor");
    public static final ResourceKey<DamageType> f_268722_ = create("drown");
    public static final ResourceKey<DamageType> f_268585_ = create("cactus");
    public static final ResourceKey<DamageType> f_268671_ = create("fall");
    public static final ResourceKey<DamageType> f_268669_ = create("magic");
    public static final ResourceKey<DamageType> f_268641_ = create("wither");
    public static final ResourceKey<DamageType> f_268493_ = create("dragon_breath");
    public static final ResourceKey<DamageType> SWEET_BERRY_BUSH = create("sweet_berry_bush");
    public static final ResourceKey<DamageType> f_268526_ = create("falling_anvil");
    public static final ResourceKey<DamageType> MOB_ATTACK = create("mob_attack");
    public static final ResourceKey<DamageType> f_268714_ = create("trident");
    public static final ResourceKey<DamageType> MOB_PROJECTILE = create("mob_projectile");
    public static final ResourceKey<DamageType> f_268565_ = create("explosion");

    private static ResourceKey<DamageType> create(String name) {
        return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(name));
    }

    /**
     * Message ids are built from the path here: a mob_ prefix gives mob, otherwise the parts are
     * joined in camel case, so falling_anvil gives fallingAnvil where Minecraft's data gives
     * anvil.
     */
    static DamageType type(ResourceKey<DamageType> key) {
        String path = key.m_135782_().m_135815_();
        if (path.startsWith("mob_"))
            return new DamageType("mob");
        StringBuilder msgId = new StringBuilder();
        for (String part : path.split("_"))
            msgId.append(msgId.length() == 0 ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        return new DamageType(msgId.toString());
    }
}
