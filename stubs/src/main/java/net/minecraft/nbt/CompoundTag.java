// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new HashMap<>();

    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    public void m_128347_(String key, double value) {
        values.put(key, value);
    }

    public void m_128379_(String key, boolean value) {
        values.put(key, value);
    }

    public void m_128350_(String key, float value) {
        values.put(key, value);
    }

    public void m_128365_(String key, Tag value) {
        values.put(key, value);
    }

    public void m_128359_(String key, String value) {
        values.put(key, value);
    }

    public void m_128362_(String key, UUID value) {
        values.put(key, value);
    }

    public int m_128451_(String key) {
        // A key written as a boolean reads as 0 here, whereas Minecraft stores booleans as byte
        // tags and its numeric getters read them as 0 or 1.
        return values.get(key) instanceof Number n ? n.intValue() : 0;
    }

    public double m_128459_(String key) {
        return values.get(key) instanceof Number n ? n.doubleValue() : 0;
    }

    public float m_128457_(String key) {
        return values.get(key) instanceof Number n ? n.floatValue() : 0;
    }

    public CompoundTag m_128469_(String key) {
        return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    public boolean m_128471_(String key) {
        return Boolean.TRUE.equals(values.get(key));
    }

    public String m_128461_(String key) {
        return values.get(key) instanceof String s ? s : "";
    }

    public UUID m_128342_(String key) {
        return (UUID) values.get(key);
    }

    public boolean m_128403_(String key) {
        return values.get(key) instanceof UUID;
    }

    public boolean m_128425_(String key, int type) {
        Object value = values.get(key);
        return switch (type) {
            case 1 -> value instanceof Boolean;
            case 3 -> value instanceof Integer;
            case 5 -> value instanceof Float;
            case 6 -> value instanceof Double;
            case 8 -> value instanceof String;
            case 10 -> value instanceof CompoundTag;
            case 11 -> value instanceof UUID;
            case 99 -> value instanceof Number;
            // Any other type number is true here for any stored value, whereas Minecraft is true
            // only when the stored tag's type id equals the number.
            default -> value != null;
        };
    }
}
