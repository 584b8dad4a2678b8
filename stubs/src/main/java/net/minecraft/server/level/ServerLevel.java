// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level implements WorldGenLevel {
    private final MinecraftServer server;

    public ServerLevel(ResourceKey<Level> dimension) {
        this(new MinecraftServer(), dimension);
    }

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, false);
        this.server = server;
        server.levels.put(dimension, this);
    }

    @Override
    public MinecraftServer m_7654_() {
        return server;
    }

    @Override
    public ServerLevel m_6018_() {
        return this;
    }

    /**
     * The particle is only recorded and its count returned here; Minecraft sends it to nearby
     * players and returns how many received it.
     */
    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Level.Particle(particle, x, y, z, count));
        return count;
    }

    @Nullable
    public Entity m_8791_(UUID uuid) {
        return entities().stream().filter(entity -> entity.m_20148_().equals(uuid)).findFirst().orElse(null);
    }

    /**
     * Only due block ticks and entity ticks run here, far less than a Minecraft level tick.
     */
    public void tick() {
        gameTime++;
        List<Level.ScheduledTick> due = scheduledTicks.stream().filter(tick -> tick.time() <= gameTime).toList();
        scheduledTicks.removeAll(due);
        for (Level.ScheduledTick tick : due) {
            BlockState state = m_8055_(tick.pos());
            if (tick.type() instanceof Block block && state.m_60713_(block))
                state.m_222963_(this, tick.pos(), f_46441_);
        }
        for (Entity entity : new ArrayList<>(entities()))
            if (!entity.m_213877_())
                entity.m_8119_();
    }
}
