// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements LevelAccessor {
    private static final ResourceKey<Registry<Level>> DIMENSION = ResourceKey.m_135788_(new ResourceLocation("dimension"));
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(DIMENSION, new ResourceLocation("overworld"));
    public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(DIMENSION, new ResourceLocation("the_nether"));
    private static final RegistryAccess REGISTRY_ACCESS = new RegistryAccess();
    public RandomSource f_46441_ = RandomSource.m_216327_();
    public final boolean f_46443_;
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources();
    protected long gameTime;
    public Difficulty difficulty = Difficulty.NORMAL;
    public Biome biome = new Biome(4764952);
    public final List<Particle> particles = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<LevelEvent> levelEvents = new ArrayList<>();
    public final List<EntityEvent> entityEvents = new ArrayList<>();
    public final List<GameEvent> gameEvents = new ArrayList<>();
    public final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    public final List<BlockPos> neighbourUpdates = new ArrayList<>();

    protected Level(ResourceKey<Level> dimension, boolean clientSide) {
        this.dimension = dimension;
        this.f_46443_ = clientSide;
    }

    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    @Override
    public boolean m_5776_() {
        return f_46443_;
    }

    @Override
    public MinecraftServer m_7654_() {
        // This is always null here, unlike a Minecraft server level, which returns its server.
        return null;
    }

    public long m_46467_() {
        return gameTime;
    }

    @Override
    public Difficulty m_46791_() {
        return difficulty;
    }

    @Override
    public DifficultyInstance m_6436_(BlockPos pos) {
        // This wraps only the difficulty setting. Minecraft also factors in world time, moon phase
        // and how long the chunk has been inhabited.
        return new DifficultyInstance(difficulty);
    }

    public RegistryAccess m_9598_() {
        return REGISTRY_ACCESS;
    }

    public DamageSources m_269111_() {
        return damageSources;
    }

    public Holder<Biome> m_204166_(BlockPos pos) {
        // Every position gives the same biome field.
        return () -> biome;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        // Unset positions read as plain air at any height, where Minecraft gives void air outside
        // the build limits.
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    @Override
    @Nullable
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old == state)
            return false;
        pos = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
        if (state.m_60795_())
            blocks.remove(pos);
        else
            blocks.put(pos, state);
        if (old.m_60734_() != state.m_60734_())
            blockEntities.remove(pos);
        if (state.m_60734_() instanceof EntityBlock entityBlock && !blockEntities.containsKey(pos)) {
            BlockEntity blockEntity = entityBlock.m_142194_(pos, state);
            if (blockEntity != null) {
                blockEntity.m_142339_(this);
                blockEntities.put(pos, blockEntity);
            }
        }
        // Flag 1 only records the position, whereas Minecraft notifies the neighbours. Flag 2,
        // client sync, has no effect here.
        if ((flags & 1) != 0)
            neighbourUpdates.add(pos);
        // Shape updates recurse here with no depth limit, unlike Minecraft, which stops after 512
        // levels.
        if ((flags & 16) == 0) {
            for (Direction direction : Direction.values()) {
                BlockPos neighbourPos = pos.m_121945_(direction);
                BlockState neighbour = m_8055_(neighbourPos);
                if (!neighbour.m_60795_()) {
                    BlockState updated = neighbour.m_60728_(direction.m_122424_(), state, this, neighbourPos, pos);
                    if (updated != neighbour)
                        m_7731_(neighbourPos, updated, flags & ~1);
                }
            }
        }
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        return m_7731_(pos, state, 3);
    }

    public boolean m_46575_(BlockPos pos, Entity entity) {
        return m_8055_(pos).m_60783_(this, pos, Direction.UP);
    }

    @Override
    public void m_186460_(BlockPos pos, Block block, int delay) {
        // Ticks are only recorded, and nothing in this class runs them.
        scheduledTicks.add(new ScheduledTick(pos, block, gameTime + delay));
    }

    @Override
    public void m_186469_(BlockPos pos, Fluid fluid, int delay) {
        scheduledTicks.add(new ScheduledTick(pos, fluid, gameTime + delay));
    }

    public List<Entity> entities() {
        entities.removeIf(Entity::m_213877_);
        return entities;
    }

    public boolean m_7967_(Entity entity) {
        // This always accepts and adds the entity, without Minecraft's checks for duplicate UUIDs
        // or unloaded chunks.
        entities.add(entity);
        entity.onAddedToWorld();
        return true;
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities())
            if (type.isInstance(entity) && entity.m_20191_().m_82381_(area) && filter.test(type.cast(entity)))
                found.add(type.cast(entity));
        return found;
    }

    public <T extends LivingEntity> List<T> m_45971_(Class<T> type, TargetingConditions conditions, LivingEntity source, AABB area) {
        return m_6443_(type, area, entity -> conditions.m_26885_(source, entity));
    }

    @Nullable
    public <T extends LivingEntity> T m_45982_(List<? extends T> candidates, TargetingConditions conditions, @Nullable LivingEntity source, double x, double y, double z) {
        return candidates.stream().filter(entity -> conditions.m_26885_(source, entity))
                .min(Comparator.comparingDouble(entity -> entity.m_20275_(x, y, z))).orElse(null);
    }

    @Nullable
    public Player m_45949_(TargetingConditions conditions, LivingEntity source, double x, double y, double z) {
        return m_45982_(entities().stream().filter(Player.class::isInstance).map(Player.class::cast).toList(), conditions, source, x, y, z);
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        // This is recorded on either side with a count of one. In Minecraft a server level ignores
        // this call, and only the client spawns particles.
        particles.add(new Particle(particle, x, y, z, 1));
    }

    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(sound, source, x, y, z, volume, pitch));
    }

    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
    }

    public void m_5898_(@Nullable Player player, int type, BlockPos pos, int data) {
        levelEvents.add(new LevelEvent(type, pos, data));
    }

    public void m_7605_(Entity entity, byte id) {
        entityEvents.add(new EntityEvent(entity, id));
    }

    public void m_214171_(GameEvent event, Vec3 position, GameEvent.Context context) {
        gameEvents.add(event);
    }

    public record Particle(ParticleOptions type, double x, double y, double z, int count) {
    }

    public record Sound(SoundEvent sound, SoundSource source, double x, double y, double z, float volume, float pitch) {
    }

    public record LevelEvent(int type, BlockPos pos, int data) {
    }

    public record EntityEvent(Entity entity, byte id) {
    }

    public record ScheduledTick(BlockPos pos, Object type, long time) {
    }
}
