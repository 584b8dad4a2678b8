// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.level.block;

import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffect;

public class FlowerBlock extends BushBlock {
    private final int effectDuration;

    /**
     * The effect is dropped here, while the game keeps it for the flower's stew effect.
     */
    public FlowerBlock(Supplier<MobEffect> effect, int effectDuration, Properties properties) {
        super(properties);
        this.effectDuration = effectDuration;
    }

    public int m_53522_() {
        return effectDuration;
    }
}
