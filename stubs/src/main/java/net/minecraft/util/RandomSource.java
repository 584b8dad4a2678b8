// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
    private final Random random;

    protected RandomSource(long seed) {
        this.random = new Random(seed);
    }

    public static RandomSource m_216327_() {
        return new RandomSource(new Random().nextLong());
    }

    public static RandomSource m_216335_(long seed) {
        return new RandomSource(seed);
    }

    public int m_188503_(int bound) {
        return random.nextInt(bound);
    }

    public int m_216339_(int min, int max) {
        return min + m_188503_(max - min);
    }

    public int m_216332_(int min, int max) {
        return min + m_188503_(max - min + 1);
    }

    public boolean m_188499_() {
        return random.nextBoolean();
    }

    public float m_188501_() {
        return random.nextFloat();
    }

    public double m_188500_() {
        return random.nextDouble();
    }
}
