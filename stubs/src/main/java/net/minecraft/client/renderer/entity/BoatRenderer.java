// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.vehicle.Boat;

public class BoatRenderer extends EntityRenderer<Boat> {
    private final boolean hasChest;

    public BoatRenderer(EntityRendererProvider.Context context, boolean hasChest) {
        super(context);
        this.hasChest = hasChest;
        this.f_114477_ = 0.8F;
    }

    @Override
    public void m_7392_(Boat entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // Requests a buffer but writes no vertices, unlike Minecraft.
        buffer.m_6299_(RenderType.m_110458_(m_5478_(entity)));
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(Boat entity) {
        // Always oak, whatever the boat's wood type; Minecraft picks the texture by type.
        return new ResourceLocation(hasChest ? "minecraft:textures/entity/chest_boat/oak.png" : "minecraft:textures/entity/boat/oak.png");
    }
}
