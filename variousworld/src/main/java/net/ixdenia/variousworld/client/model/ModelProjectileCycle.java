/*
 * Single-part model for a projectile: createBodyLayer defines one part named cycle, the
 * constructor looks that part up in the baked root, and m_7695_ draws only it. The pose hook does
 * nothing, so any movement comes from the pose stack the caller sets up before drawing.
 */
package net.ixdenia.variousworld.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * One cube; WanderingSpiritProjectileRenderer spins it.
 */
public class ModelProjectileCycle<T extends Entity> extends EntityModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("various_world:model_projectile_cycle"), "main");
    private final ModelPart cycle;

    public ModelProjectileCycle(ModelPart root) {
        // The lookup name must equal the one given in createBodyLayer.
        this.cycle = root.m_171324_("cycle");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // An 8 unit cube centered on the part's origin, so turning the part spins it in place
        // rather than swinging it around an edge.
        partdefinition.m_171599_("cycle", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F), PartPose.f_171404_);
        // The texture is 32 by 32, and the cube's UV starts at 0,0.
        return LayerDefinition.m_171565_(meshdefinition, 32, 32);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        this.cycle.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
