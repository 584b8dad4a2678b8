// Stand-in for Minecraft 1.20.1 and Forge 47 (not served by any registry): plain version of what the mod calls.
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
