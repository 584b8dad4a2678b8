// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.item.alchemy;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

public class PotionUtils {
    public static ItemStack m_43549_(ItemStack stack, Potion potion) {
        stack.m_41784_().m_128359_("Potion", BuiltInRegistries.POTION.getKey(potion).toString());
        return stack;
    }

    public static Potion m_43579_(ItemStack stack) {
        // This gives null when the stack has no tag, where Minecraft gives the empty potion.
        return stack.m_41783_() == null ? null : BuiltInRegistries.POTION.get(new ResourceLocation(stack.m_41783_().m_128461_("Potion")));
    }

    public static List<MobEffectInstance> m_43547_(ItemStack stack) {
        Potion potion = m_43579_(stack);
        return potion == null ? List.of() : potion.m_43488_();
    }
}
