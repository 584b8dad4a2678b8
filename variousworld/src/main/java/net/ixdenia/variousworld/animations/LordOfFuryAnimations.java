/*
 * Builds four fixed keyframe animations as public static final AnimationDefinition constants, each
 * made once when the class initializes and then only read by callers. Each one is a single chain
 * on AnimationDefinition.Builder: m_232275_ takes a float, m_232274_ is called only for IDLEINAIR
 * and FLY, and then each m_232279_ call pairs a part name string such as "head" or "tail3" with an
 * AnimationChannel of Keyframes before m_232282_ ends the chain. The only state shared between the
 * definitions is zeroValue, which every definition reads while it is being built. The class has no
 * methods and holds no other state.
 */
package net.ixdenia.variousworld.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Forge's OnlyIn with Dist.CLIENT marks the class as client-side only, so code that runs on a
 * dedicated server must not load it. The class is never instantiated and exposes only static
 * constants, and every Keyframe in it is built from KeyframeAnimations.m_253186_ or m_253126_ with
 * three float values.
 */
@OnlyIn(value = Dist.CLIENT)
public class LordOfFuryAnimations {
    /**
     * Stands in for every 0 passed to m_253186_ below. Its initializer comes before the
     * AnimationDefinition initializers in textual order, so it is 0 when they run. It is not
     * final, but a float is passed by value, so assigning it later leaves every Keyframe that has
     * already been built unchanged. Only a change to this initializer would shift all the zero
     * components at once.
     */
    private static float zeroValue = 0;
    /**
     * Passes 1.0F to m_232275_ and calls m_232274_, as FLY does. For every part, the key at 1.0
     * repeats the key at 0.0, so each channel ends where it began; wingRight's third value, for
     * example, goes -15, then 30 at 0.5, then back to -15. wingLeft mirrors it with the signs
     * flipped (15, -30, 15). The forward legs share one curve (-55, -40, -55), but the rear legs
     * split: rearRightLeg dips from 50 to 40 while rearLeftLeg rises to 60. The tail segments
     * swing their second value one way at 0.25 and the other way at 0.75. tail3 gets two m_232279_
     * calls, and the first uses target f_232250_ with a single all-zero m_253126_ key at 0.0.
     */
    public static final AnimationDefinition IDLEINAIR = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_()
            .m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(10F, zeroValue, 5F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("bottom_tooth", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(30F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.25F, KeyframeAnimations.m_253186_(zeroValue, -5F, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(zeroValue, 5F, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("wingRight", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, -15F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(10F, zeroValue, 30F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, -15F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("wingLeft", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, 15F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(10F, zeroValue, -30F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, 15F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("forwardLeftLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(-55F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(-40F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253186_(-55F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("forwardRightLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(-55F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(-40F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253186_(-55F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("rearRightLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(50F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(40F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253186_(50F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("rearLeftLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(50F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(60F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253186_(50F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("tail", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(-5F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.25F, KeyframeAnimations.m_253186_(-5F, 20F, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(-5F, -20F, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253186_(-5F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("tail2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(-5F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.25F, KeyframeAnimations.m_253186_(15F, 10F, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(-15F, -10F, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253186_(-5F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("tail3", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253126_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("tail3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(-5F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.25F, KeyframeAnimations.m_253186_(10F, 10F, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(-10F, -10F, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253186_(-5F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("tail4", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.25F, KeyframeAnimations.m_253186_(15F, 10F, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(-15F, -10F, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("tail5", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.25F, KeyframeAnimations.m_253186_(15F, 15F, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(15F, -15F, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("tail6", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(-5F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.25F, KeyframeAnimations.m_253186_(-5F, 15F, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(-5F, -15F, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253186_(-5F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_))
            )
            .m_232282_();

    /**
     * Passes 0.75F to m_232275_ without m_232274_, and every Keyframe time falls between 0.0 and
     * 0.75. The legs peak at 0.25 and return to zero at 0.75: the forward legs reach -45 on the
     * first value and the rear legs reach 20, so they move in opposite directions. body, wingRight
     * and wingLeft have no key after 0.5, where their first value is -7.5, -25 and -25. tail6 has
     * no key after 0.25, where it holds -10. tail5 holds -27.5 at both 0.25 and 0.75, so it does
     * not return to zero within this definition. head, tail and tail2 carry zero at every key.
     */
    public static final AnimationDefinition ATTACK = AnimationDefinition.Builder.m_232275_(0.75F)
            .m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("bottom_tooth", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(25F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(-7.5F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("wingRight", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(-25F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("wingLeft", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(-25F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("forwardLeftLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.25F, KeyframeAnimations.m_253186_(-45F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("forwardRightLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.25F, KeyframeAnimations.m_253186_(-45F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("rearRightLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.25F, KeyframeAnimations.m_253186_(20F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("rearLeftLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.25F, KeyframeAnimations.m_253186_(20F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("tail", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.25F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("tail2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.25F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("tail3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.25F, KeyframeAnimations.m_253186_(-25F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("tail4", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.25F, KeyframeAnimations.m_253186_(-25F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("tail5", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.25F, KeyframeAnimations.m_253186_(-27.5F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(-27.5F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("tail6", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.25F, KeyframeAnimations.m_253186_(-10F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232282_();

    /**
     * Uses the same 0.75F length as ATTACK, also without m_232274_, but only the wings have
     * non-zero keys. At 0.5, wingRight reaches (-25, -45, 0) and wingLeft reaches (-25, 45, 0),
     * mirrored on the second value, and both return to zero at 0.75. The first value changes by 25
     * over 0.5 going out but over only 0.25 coming back, so the return covers the same change in
     * half the time. There are no body or leg channels, and the head, bottom_tooth and tail parts
     * are listed with zero at all three keys.
     */
    public static final AnimationDefinition ATTACK1 = AnimationDefinition.Builder.m_232275_(0.75F)
            .m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("bottom_tooth", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("wingRight", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(-25F, -45F, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("wingLeft", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(-25F, 45F, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("tail", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("tail2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("tail3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("tail4", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("tail5", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("tail6", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232282_();

    /**
     * Like IDLEINAIR, it passes 1.0F to m_232275_ and calls m_232274_, and every key at 1.0 equals
     * the key at 0.0. Head, wings and legs are keyed at 0.375 and 0.75, while the tail parts are
     * keyed at 0.25 and 0.75, so the two groups peak at different times. Worked through the legs:
     * the forward legs go -55, -30, -60, -55, and the rear legs go 50, 65, 45, 50. Apart from
     * tail5 (15 and -15), the tail channels keep the second value at zero, and tail and tail6 hold
     * -5 at every key. There are no body or bottom_tooth channels.
     */
    public static final AnimationDefinition FLY = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_()
            .m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.375F, KeyframeAnimations.m_253186_(15F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(-10F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("wingRight", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, -15F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.375F, KeyframeAnimations.m_253186_(15F, zeroValue, 25F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(-15F, zeroValue, -10F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, -15F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("wingLeft", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, 15F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.375F, KeyframeAnimations.m_253186_(15F, zeroValue, -25F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(-15F, zeroValue, 10F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, 15F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("forwardLeftLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(-55F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.375F, KeyframeAnimations.m_253186_(-30F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(-60F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253186_(-55F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("forwardRightLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(-55F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.375F, KeyframeAnimations.m_253186_(-30F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(-60F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253186_(-55F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("rearRightLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(50F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.375F, KeyframeAnimations.m_253186_(65F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(45F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253186_(50F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("rearLeftLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(50F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.375F, KeyframeAnimations.m_253186_(65F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(45F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253186_(50F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("tail", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(-5F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.25F, KeyframeAnimations.m_253186_(-5F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(-5F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253186_(-5F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("tail2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(-5F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.25F, KeyframeAnimations.m_253186_(15F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(-15F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253186_(-5F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("tail3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(-5F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.25F, KeyframeAnimations.m_253186_(10F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(-10F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253186_(-5F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("tail4", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.25F, KeyframeAnimations.m_253186_(15F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(-15F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("tail5", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.25F, KeyframeAnimations.m_253186_(15F, 15F, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(15F, -15F, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253186_(zeroValue, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("tail6", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(-5F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.25F, KeyframeAnimations.m_253186_(-5F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(-5F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253186_(-5F, zeroValue, zeroValue), AnimationChannel.Interpolations.f_232229_)))
            .m_232282_();
}
