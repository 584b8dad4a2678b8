// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.level.gameevent;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public class GameEvent {
    public static final GameEvent f_157806_ = new GameEvent("entity_damage");
    public static final GameEvent f_223706_ = new GameEvent("projectile_shoot");
    private final String name;

    public GameEvent(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * This Context keeps only the source entity; Minecraft's Context also carries an affected
     * block state.
     */
    public record Context(@Nullable Entity sourceEntity) {
        public static GameEvent.Context m_223717_(@Nullable Entity entity) {
            return new GameEvent.Context(entity);
        }
    }
}
