// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import org.joml.Matrix4f;

public class ItemInHandRenderer {
    public final List<Held> rendered = new ArrayList<>();

    public void renderItem(LivingEntity entity, ItemStack stack, HumanoidArm arm, PoseStack poseStack) {
        // Only records the item and pose here, while Minecraft renders the model.
        rendered.add(new Held(entity, stack, arm, new Matrix4f(poseStack.m_85850_().m_252922_())));
    }

    public record Held(LivingEntity entity, ItemStack stack, HumanoidArm arm, Matrix4f pose) {
    }
}
