/*
 * Beneficial MobEffect with no attribute modifiers of its own; it supplies a fixed translation key
 * and returns true from m_8093_ and from m_6584_ whatever the arguments.
 */
package net.ixdenia.variousworld.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class AmethystSpikesMobEffect extends MobEffect {
    public AmethystSpikesMobEffect() {
        super(MobEffectCategory.BENEFICIAL, 2145255607);
    }

    @Override
    public String m_19481_() {
        return "effect.various_world.amethyst_spikes";
    }

    public boolean m_8093_() {
        return true;
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
