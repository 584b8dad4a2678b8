// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final ResourceKey<DamageType> key;
    private final DamageType type;
    @Nullable
    private final Entity directEntity;
    @Nullable
    private final Entity causingEntity;

    public DamageSource(Holder<DamageType> type) {
        this(((Holder.Reference<DamageType>) type).m_205785_(), null, null);
    }

    public DamageSource(ResourceKey<DamageType> key, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
        this.key = key;
        // The type is built from the key's path here instead of being looked up in Minecraft's
        // damage type registry.
        this.type = DamageTypes.type(key);
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    @Nullable
    public Entity m_7639_() {
        return this.causingEntity;
    }

    @Nullable
    public Entity m_7640_() {
        return this.directEntity;
    }

    public boolean m_276093_(ResourceKey<DamageType> key) {
        return this.key.equals(key);
    }

    public String m_19385_() {
        return this.type.msgId();
    }
}
