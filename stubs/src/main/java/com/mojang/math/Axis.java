// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package com.mojang.math;

import org.joml.Quaternionf;

@FunctionalInterface
public interface Axis {
    Axis f_252529_ = angle -> new Quaternionf().rotationX(angle);

    Quaternionf m_252961_(float radians);
}
