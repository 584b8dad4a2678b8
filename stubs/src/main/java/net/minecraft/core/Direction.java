// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.core;

import java.util.Arrays;
import java.util.stream.Stream;

import net.minecraft.util.RandomSource;

public enum Direction {
    DOWN(0, -1, 0, Direction.Axis.Y),
    UP(0, 1, 0, Direction.Axis.Y),
    NORTH(0, 0, -1, Direction.Axis.Z),
    SOUTH(0, 0, 1, Direction.Axis.Z),
    WEST(-1, 0, 0, Direction.Axis.X),
    EAST(1, 0, 0, Direction.Axis.X);

    private final int stepX;
    private final int stepY;
    private final int stepZ;
    private final Direction.Axis axis;

    Direction(int stepX, int stepY, int stepZ, Direction.Axis axis) {
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
        this.axis = axis;
    }

    public static Direction m_122376_(int index) {
        return values()[Math.abs(index % 6)];
    }

    public static Stream<Direction> m_235666_() {
        return Arrays.stream(values());
    }

    public static Direction m_235672_(RandomSource random) {
        return values()[random.m_188503_(6)];
    }

    public Direction m_122424_() {
        return values()[ordinal() ^ 1];
    }

    public int m_122411_() {
        return ordinal();
    }

    public int m_122429_() {
        return stepX;
    }

    public int m_122430_() {
        return stepY;
    }

    public int m_122431_() {
        return stepZ;
    }

    public Direction.Axis m_122434_() {
        return axis;
    }

    public enum Axis {
        X,
        Y,
        Z
    }
}
