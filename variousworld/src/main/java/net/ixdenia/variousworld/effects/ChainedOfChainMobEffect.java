/*
 * Harmful MobEffect that registers one ADDITION modifier of -1.0 on Attributes.f_22279_ and
 * rescales it by amplifier in m_7048_; m_6584_ returns true for any input.
 */
package net.ixdenia.variousworld.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ChainedOfChainMobEffect extends MobEffect {
    public ChainedOfChainMobEffect() {
        super(MobEffectCategory.HARMFUL, -13421773);
        this.m_19472_(Attributes.f_22279_, "7107DE5E-7CE8-4030-940E-514C1F160890", -1.0, AttributeModifier.Operation.ADDITION);
    }

    @Override
    public double m_7048_(int amplifier, AttributeModifier modifier) {
        // Amplifiers 0 and 1 multiply m_22218_() by amplifier + 1, giving 1x and 2x. From 2 upward
        // the factor is amplifier + 0.25, so 2 gives 2.25x and 3 gives 3.25x.
        if (amplifier > 1)
            return modifier.m_22218_() * (amplifier + 0.25F);
        else
            return modifier.m_22218_() * (amplifier + 1);
    }

    @Override
    public String m_19481_() {
        return "effect.various_world.chained_of_chain";
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
