// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.level.block.state;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.ToIntFunction;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    protected final BlockBehaviour.Properties properties;

    protected BlockBehaviour(BlockBehaviour.Properties properties) {
        this.properties = properties;
    }

    public boolean hasCollision() {
        return properties.hasCollision;
    }

    public int lightEmission(BlockState state) {
        return properties.lightEmission.applyAsInt(state);
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Same shape even when the block has no collision; Minecraft gives an empty collision
        // shape then, and the block's own shape otherwise.
        return Shapes.m_83144_();
    }

    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        return true;
    }

    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
        return state;
    }

    public boolean m_6864_(BlockState state, BlockPlaceContext context) {
        // Ignores the context; Minecraft also refuses when the held item is this block's own item.
        return properties.replaceable;
    }

    public FluidState m_5888_(BlockState state) {
        return Fluids.f_76191_.m_76145_();
    }

    public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos) {
        // Looks only at occlusion; Minecraft lets skylight through when the shape is not a full
        // block and no fluid is present.
        return !properties.canOcclude;
    }

    public int m_7753_(BlockState state, BlockGetter level, BlockPos pos) {
        // Only 15 or 0; Minecraft gives the maximum for solid-rendering blocks, 0 where skylight
        // passes down and 1 otherwise.
        return properties.canOcclude ? 15 : 0;
    }

    public boolean m_6724_(BlockState state) {
        return properties.randomTicks;
    }

    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        this.m_213897_(state, level, pos, random);
    }

    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state;
    }

    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state;
    }

    // A block's loot table, data/<ns>/loot_tables/blocks/<path>.json, drops one of each entry's item; without one, nothing.
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // Ignores the builder and every condition, function and roll count; Minecraft rolls the
        // table with the given parameters.
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey((Block) this);
        InputStream in = id == null ? null : getClass().getClassLoader().getResourceAsStream("data/" + id.m_135827_() + "/loot_tables/blocks/" + id.m_135815_() + ".json");
        List<ItemStack> drops = new ArrayList<>();
        if (in != null)
            for (JsonElement pool : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("pools"))
                for (JsonElement entry : pool.getAsJsonObject().getAsJsonArray("entries"))
                    drops.add(new ItemStack(BuiltInRegistries.ITEM.get(new ResourceLocation(entry.getAsJsonObject().get("name").getAsString()))));
        return drops;
    }

    public PushReaction getPistonPushReaction(BlockState state) {
        return properties.pushReaction;
    }

    public interface StatePredicate {
        boolean m_61035_(BlockState state, BlockGetter level, BlockPos pos);
    }

    public static class Properties {
        public boolean hasCollision = true;
        public boolean canOcclude = true;
        public boolean randomTicks;
        public boolean replaceable;
        public boolean requiresCorrectToolForDrops;
        public boolean dynamicShape;
        public boolean forceSolidOn;
        public float destroyTime;
        public float explosionResistance;
        public float speedFactor = 1.0F;
        public float jumpFactor = 1.0F;
        public SoundType soundType = SoundType.f_56742_;
        public PushReaction pushReaction = PushReaction.NORMAL;
        public ToIntFunction<BlockState> lightEmission = state -> 0;
        /**
         * True for every state; Minecraft's default asks whether the collision shape is a full
         * block.
         */
        public BlockBehaviour.StatePredicate isRedstoneConductor = (state, level, pos) -> true;
        public BlockBehaviour.StatePredicate hasPostProcess = (state, level, pos) -> false;
        public BlockBehaviour.StatePredicate emissiveRendering = (state, level, pos) -> false;

        public static BlockBehaviour.Properties m_284310_() {
            return new BlockBehaviour.Properties();
        }

        public static BlockBehaviour.Properties m_60926_(BlockBehaviour block) {
            BlockBehaviour.Properties from = block.properties;
            BlockBehaviour.Properties copy = new BlockBehaviour.Properties();
            copy.hasCollision = from.hasCollision;
            copy.canOcclude = from.canOcclude;
            copy.randomTicks = from.randomTicks;
            copy.replaceable = from.replaceable;
            copy.requiresCorrectToolForDrops = from.requiresCorrectToolForDrops;
            copy.dynamicShape = from.dynamicShape;
            copy.forceSolidOn = from.forceSolidOn;
            copy.destroyTime = from.destroyTime;
            copy.explosionResistance = from.explosionResistance;
            copy.speedFactor = from.speedFactor;
            copy.jumpFactor = from.jumpFactor;
            copy.soundType = from.soundType;
            copy.pushReaction = from.pushReaction;
            copy.lightEmission = from.lightEmission;
            copy.isRedstoneConductor = from.isRedstoneConductor;
            copy.hasPostProcess = from.hasPostProcess;
            copy.emissiveRendering = from.emissiveRendering;
            return copy;
        }

        public BlockBehaviour.Properties m_60918_(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        public BlockBehaviour.Properties m_60913_(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = Math.max(0.0F, explosionResistance);
            return this;
        }

        public BlockBehaviour.Properties m_60978_(float strength) {
            return m_60913_(strength, strength);
        }

        public BlockBehaviour.Properties m_60966_() {
            return m_60913_(0.0F, 0.0F);
        }

        public BlockBehaviour.Properties m_60953_(ToIntFunction<BlockState> lightEmission) {
            this.lightEmission = lightEmission;
            return this;
        }

        public BlockBehaviour.Properties m_60999_() {
            this.requiresCorrectToolForDrops = true;
            return this;
        }

        public BlockBehaviour.Properties m_60910_() {
            this.hasCollision = false;
            this.canOcclude = false;
            return this;
        }

        public BlockBehaviour.Properties m_60955_() {
            this.canOcclude = false;
            return this;
        }

        public BlockBehaviour.Properties m_60977_() {
            this.randomTicks = true;
            return this;
        }

        public BlockBehaviour.Properties m_60988_() {
            this.dynamicShape = true;
            return this;
        }

        public BlockBehaviour.Properties m_280606_() {
            this.forceSolidOn = true;
            return this;
        }

        public BlockBehaviour.Properties replaceable() {
            this.replaceable = true;
            return this;
        }

        public BlockBehaviour.Properties m_60956_(float speedFactor) {
            this.speedFactor = speedFactor;
            return this;
        }

        public BlockBehaviour.Properties m_60967_(float jumpFactor) {
            this.jumpFactor = jumpFactor;
            return this;
        }

        public BlockBehaviour.Properties m_60924_(BlockBehaviour.StatePredicate predicate) {
            this.isRedstoneConductor = predicate;
            return this;
        }

        public BlockBehaviour.Properties m_60982_(BlockBehaviour.StatePredicate predicate) {
            this.hasPostProcess = predicate;
            return this;
        }

        public BlockBehaviour.Properties m_60991_(BlockBehaviour.StatePredicate predicate) {
            this.emissiveRendering = predicate;
            return this;
        }
    }
}
