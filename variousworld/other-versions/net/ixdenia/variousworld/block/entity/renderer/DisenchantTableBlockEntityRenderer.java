/*
 * Shows the stack from the disenchant table entity's getItemStackToShow as a small rotating item
 * above the block. Each render call gets the client's ItemRenderer; if the entity has a level and
 * m_41619_ is false for the stack, it shifts, scales and turns the pose, then draws the stack lit
 * by getLightLevel.
 */
package net.ixdenia.variousworld.block.entity.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.ixdenia.variousworld.block.entity.DisenchantTableBlockEntity;

public class DisenchantTableBlockEntityRenderer implements BlockEntityRenderer<DisenchantTableBlockEntity> {

    public DisenchantTableBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void m_6922_(DisenchantTableBlockEntity entity, float pPartialTick, PoseStack poseStack, MultiBufferSource pBuffer, int pPackedLight, int pPackedOverlay) {
        ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();
        ItemStack itemStack = entity.getItemStackToShow();
        // Opened before the level and stack check and closed by m_85849_ after it, so the pair
        // stays balanced whichever way the check goes.
        poseStack.m_85836_();
        if (entity.m_58904_() != null && !itemStack.m_41619_()) {
            long gameTime = entity.m_58904_().m_46468_();
            poseStack.m_252880_(0.5F, 1.0F, 0.5F);
            poseStack.m_85841_(0.4F, 0.4F, 0.4F);
            // Example: game time 1000 gives 1000 % 360 = 280, times 0.75 = 210; the angle runs
            // from 0 up to just under 270, then restarts.
            poseStack.m_252781_(Axis.f_252436_.m_252977_(gameTime % 360.0F * 0.75F));
            itemRenderer.m_269128_(itemStack, ItemDisplayContext.GROUND, this.getLightLevel(entity.m_58904_(), entity.m_58899_()), OverlayTexture.f_118083_, poseStack, pBuffer, entity.m_58904_(), 1);
        }
        poseStack.m_85849_();
    }

    /**
     * Merges block and sky light at the entity's position through LightTexture into the one light
     * value the item draw takes.
     */
    private int getLightLevel(Level level, BlockPos blockPos) {
        int bLight = level.m_45517_(LightLayer.BLOCK, blockPos);
        int sLight = level.m_45517_(LightLayer.SKY, blockPos);
        return LightTexture.m_109885_(bLight, sLight);
    }
}
