// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.AirBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState {
    private final Block owner;
    private final Map<Property<?>, Comparable<?>> values;
    StateDefinition<?, BlockState> definition;

    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = values;
    }

    public Block m_60734_() {
        return owner;
    }

    public boolean m_61138_(Property<?> property) {
        return values.containsKey(property);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        if (!values.containsKey(property))
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property))
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        BlockState state = definition.with(changed);
        if (state == null)
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner);
        return state;
    }

    public boolean m_60713_(Block block) {
        return owner == block;
    }

    public boolean m_204336_(TagKey<Block> tag) {
        return BlockTags.contains(tag, owner);
    }

    public boolean m_60795_() {
        return owner instanceof AirBlock;
    }

    public FluidState m_60819_() {
        return owner.m_5888_(this);
    }

    public Vec3 m_60824_(BlockGetter level, BlockPos pos) {
        // One fixed vector everywhere; Minecraft shifts some blocks, such as grass, by an amount
        // drawn from the position.
        return Vec3.f_82478_;
    }

    public boolean m_60710_(LevelReader level, BlockPos pos) {
        return owner.m_7898_(this, level, pos);
    }

    public VoxelShape m_60808_(BlockGetter level, BlockPos pos) {
        return owner.m_5940_(this, level, pos, CollisionContext.m_82749_());
    }

    public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) {
        List<AABB> boxes = m_60808_(level, pos).m_83299_();
        // Ignores face and counts only one collision box covering the whole unit cube; Minecraft
        // tests that face's support shape, so a bottom slab is sturdy below.
        return owner.hasCollision() && boxes.size() == 1 && boxes.get(0).f_82288_ <= 0 && boxes.get(0).f_82289_ <= 0
                && boxes.get(0).f_82290_ <= 0 && boxes.get(0).f_82291_ >= 1 && boxes.get(0).f_82292_ >= 1 && boxes.get(0).f_82293_ >= 1;
    }

    public BlockState m_60717_(Rotation rotation) {
        return owner.m_6843_(this, rotation);
    }

    public BlockState m_60728_(Direction direction, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
        return owner.m_7417_(this, direction, neighbour, level, pos, neighbourPos);
    }

    public boolean m_60629_(BlockPlaceContext context) {
        return owner.m_6864_(this, context);
    }

    public boolean m_60823_() {
        return owner.m_6724_(this);
    }

    public void m_222963_(ServerLevel level, BlockPos pos, RandomSource random) {
        owner.m_213897_(this, level, pos, random);
    }

    public int m_60791_() {
        return owner.lightEmission(this);
    }

    @Override
    public String toString() {
        return owner + values.toString();
    }
}
