// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.core;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();

    public T register(ResourceLocation id, T value) {
        // Only ids are checked; Minecraft also rejects a value registered twice.
        if (byId.containsKey(id))
            throw new IllegalStateException("Duplicate registration " + id);
        byId.put(id, value);
        byValue.put(value, id);
        return value;
    }

    public T get(ResourceLocation id) {
        return byId.get(id);
    }

    public ResourceLocation getKey(T value) {
        return byValue.get(value);
    }

    public Set<ResourceLocation> keySet() {
        return byId.keySet();
    }

    public Set<Map.Entry<ResourceLocation, T>> entries() {
        return byId.entrySet();
    }

    public Holder.Reference<T> m_246971_(ResourceKey<T> key) {
        // A missing key gives a holder with a null value; Minecraft throws.
        return new Holder.Reference<>(key, byId.get(key.m_135782_()));
    }
}
