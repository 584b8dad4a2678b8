/*
 * Draws the wandering-spirit projectile as a single translucent model that spins with the entity's
 * age. The model is baked once in the constructor and reused for each frame. Each render gets a
 * buffer keyed to the shared texture, turns the pose, draws the model, restores the pose, and only
 * then calls the superclass render.
 */
package net.ixdenia.variousworld.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.ixdenia.variousworld.client.model.ModelProjectileCycle;
import net.ixdenia.variousworld.entity.technical.WanderingSpiritProjectileEntity;

public class WanderingSpiritProjectileRenderer extends EntityRenderer<WanderingSpiritProjectileEntity> {
    /**
     * Built once and shared by every instance; the texture method returns this same object each
     * time.
     */
    private static final ResourceLocation texture =
            new ResourceLocation("various_world:textures/entities/sculk_ball.png");
    private final ModelProjectileCycle<WanderingSpiritProjectileEntity> model;

    public WanderingSpiritProjectileRenderer(EntityRendererProvider.Context context) {
        super(context);
        model = new ModelProjectileCycle<>(context.m_174023_(ModelProjectileCycle.LAYER_LOCATION));
    }

    @Override
    public void m_7392_(WanderingSpiritProjectileEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        // The buffer is picked through this class's own texture method, so changing that method
        // also changes what is drawn here.
        VertexConsumer vertexConsumer = bufferIn.m_6299_(RenderType.m_110452_(this.m_5478_(entity)));
        poseStack.m_85836_();
        // Slowly spin the projectile based on its age
        poseStack.m_252781_(Axis.f_252529_.m_252961_(entity.f_19797_ * 0.25f));
        // The three 1.0 color multipliers leave the texture's colors unchanged, and 0.725 is the
        // alpha, so the model draws partly see-through.
        model.m_7695_(poseStack, vertexConsumer, packedLightIn, OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f, 0.725f);
        poseStack.m_85849_();
        // The superclass call comes after the pose is restored, so the spin does not carry into
        // whatever it draws.
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
    }

    @Override
    public ResourceLocation m_5478_(WanderingSpiritProjectileEntity entity) {
        return texture;
    }
}
