// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraftforge.common;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;

public class DungeonHooks {
    public static final Map<EntityType<?>, Integer> dungeonMobs = new LinkedHashMap<>();

    public static int addDungeonMob(EntityType<?> type, int weight) {
        return dungeonMobs.merge(type, weight, Integer::sum);
    }
}
