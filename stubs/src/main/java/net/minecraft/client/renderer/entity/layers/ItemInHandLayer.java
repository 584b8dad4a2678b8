// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ItemInHandLayer<T extends LivingEntity, M extends EntityModel<T> & ArmedModel> extends RenderLayer<T, M> {
    public final ItemInHandRenderer itemInHandRenderer;

    public ItemInHandLayer(RenderLayerParent<T, M> renderer, ItemInHandRenderer itemInHandRenderer) {
        super(renderer);
        this.itemInHandRenderer = itemInHandRenderer;
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // The main hand always goes to the right arm; Minecraft swaps sides for left-handed mobs
        // and shrinks items for babies.
        renderArm(entity, entity.m_21205_(), HumanoidArm.RIGHT, poseStack);
        renderArm(entity, entity.m_6844_(EquipmentSlot.OFFHAND), HumanoidArm.LEFT, poseStack);
    }

    private void renderArm(T entity, ItemStack stack, HumanoidArm arm, PoseStack poseStack) {
        if (stack.m_41619_()) {
            return;
        }
        poseStack.m_85836_();
        // No extra turns or offsets follow the move to the hand, unlike Minecraft.
        m_117386_().m_6002_(arm, poseStack);
        itemInHandRenderer.renderItem(entity, stack, arm, poseStack);
        poseStack.m_85849_();
    }
}
