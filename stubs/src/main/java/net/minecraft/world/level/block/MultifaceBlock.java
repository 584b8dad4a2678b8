// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.level.block;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public abstract class MultifaceBlock extends Block {
    private static final Map<Direction, BooleanProperty> FACES = new EnumMap<>(Direction.class);

    static {
        for (Direction direction : Direction.values())
            FACES.put(direction, BooleanProperty.m_61465_(direction.name().toLowerCase()));
    }

    public MultifaceBlock(Properties properties) {
        super(properties);
    }

    public static BooleanProperty faceProperty(Direction direction) {
        return FACES.get(direction);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        FACES.values().forEach(builder::m_61104_);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockState current = context.m_43725_().m_8055_(context.m_8083_());
        // Sets one face with no support check and never yields null; Minecraft's version tries
        // each looking direction and gives null when no face can attach.
        return (current.m_60713_(this) ? current : m_49966_()).m_61124_(faceProperty(context.m_43719_().m_122424_()), true);
    }

    @Override
    public boolean m_6864_(BlockState state, BlockPlaceContext context) {
        return FACES.values().stream().anyMatch(face -> !state.m_61143_(face));
    }

    public abstract MultifaceSpreader m_213612_();
}
