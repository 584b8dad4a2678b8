// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.core;

import net.minecraft.world.phys.Vec3;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public static BlockPos m_274561_(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public BlockPos m_7918_(int dx, int dy, int dz) {
        // Always a new position, even for a zero offset, where Minecraft returns the same one.
        return new BlockPos(m_123341_() + dx, m_123342_() + dy, m_123343_() + dz);
    }

    public BlockPos m_121945_(Direction direction) {
        return m_7918_(direction.m_122429_(), direction.m_122430_(), direction.m_122431_());
    }

    public BlockPos m_7494_() {
        return m_7918_(0, 1, 0);
    }

    public BlockPos m_7495_() {
        return m_7918_(0, -1, 0);
    }

    public BlockPos m_6625_(int distance) {
        return m_7918_(0, -distance, 0);
    }

    public BlockPos m_122012_() {
        return m_7918_(0, 0, -1);
    }

    public BlockPos m_122019_() {
        return m_7918_(0, 0, 1);
    }

    public BlockPos m_122024_() {
        return m_7918_(-1, 0, 0);
    }

    public BlockPos m_122029_() {
        return m_7918_(1, 0, 0);
    }

    public boolean m_203195_(Vec3 position, double distance) {
        double dx = m_123341_() + 0.5 - position.f_82479_;
        double dy = m_123342_() + 0.5 - position.f_82480_;
        double dz = m_123343_() + 0.5 - position.f_82481_;
        return dx * dx + dy * dy + dz * dz < distance * distance;
    }
}
