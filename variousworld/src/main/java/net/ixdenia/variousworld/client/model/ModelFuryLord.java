/*
 * Defines the fury lord's part tree and poses it each frame. createBodyLayer builds the mesh whose
 * baked root FuryLordRenderer passes to the constructor, and m_142109_ exposes that root. m_6973_
 * first walks every part under the root to reset it, then applies the entity's four animation
 * states against LordOfFuryAnimations. The part names written here are the handles those
 * animations move, so renaming one breaks its keyframes.
 */
package net.ixdenia.variousworld.client.model;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.ixdenia.variousworld.animations.LordOfFuryAnimations;
import net.ixdenia.variousworld.entity.FuryLordEntity;

/**
 * Bone tree of the fury lord, named as LordOfFuryAnimations addresses the bones: the body holds
 * the head (with its bottom_tooth), the wings, four legs and the tail chain tail ... tail6.
 */
public class ModelFuryLord extends HierarchicalModel<FuryLordEntity> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("various_world:model_fury_lord"), "main");
    private final ModelPart root;

    public ModelFuryLord(ModelPart root) {
        this.root = root;
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // The body sits 12 units down from the root, and every other offset below is measured from
        // this pivot. For example, the head at (0, -2, -8) sits at the body's front face, whose
        // box spans z -8 to 8.
        PartDefinition body = partdefinition.m_171599_("body", cube(-6.0F, -4.0F, -8.0F, 12.0F, 8.0F, 16.0F), PartPose.m_171419_(0.0F, 12.0F, 0.0F));
        PartDefinition head = body.m_171599_("head", cube(-4.0F, -4.0F, -8.0F, 8.0F, 6.0F, 8.0F), PartPose.m_171419_(0.0F, -2.0F, -8.0F));
        // Placed under the head, the tooth follows every head rotation; its pivot is 2 lower, at
        // the underside of the head box, which spans y -4 to 2.
        head.m_171599_("bottom_tooth", cube(-4.0F, 0.0F, -8.0F, 8.0F, 2.0F, 8.0F), PartPose.m_171419_(0.0F, 2.0F, 0.0F));
        // The wings hinge on the body's upper side edges at x ±6, y -4, and each box extends 16
        // outward from its hinge.
        body.m_171599_("wingRight", cube(-16.0F, 0.0F, -4.0F, 16.0F, 1.0F, 8.0F), PartPose.m_171419_(-6.0F, -4.0F, 0.0F));
        body.m_171599_("wingLeft", cube(0.0F, 0.0F, -4.0F, 16.0F, 1.0F, 8.0F), PartPose.m_171419_(6.0F, -4.0F, 0.0F));
        body.m_171599_("forwardLeftLeg", cube(-1.5F, 0.0F, -1.5F, 3.0F, 8.0F, 3.0F), PartPose.m_171419_(4.0F, 4.0F, -6.0F));
        body.m_171599_("forwardRightLeg", cube(-1.5F, 0.0F, -1.5F, 3.0F, 8.0F, 3.0F), PartPose.m_171419_(-4.0F, 4.0F, -6.0F));
        body.m_171599_("rearRightLeg", cube(-1.5F, 0.0F, -1.5F, 3.0F, 8.0F, 3.0F), PartPose.m_171419_(-4.0F, 4.0F, 6.0F));
        body.m_171599_("rearLeftLeg", cube(-1.5F, 0.0F, -1.5F, 3.0F, 8.0F, 3.0F), PartPose.m_171419_(4.0F, 4.0F, 6.0F));
        PartDefinition tail = body.m_171599_("tail", cube(-2.0F, -2.0F, 0.0F, 4.0F, 4.0F, 4.0F), PartPose.m_171419_(0.0F, 0.0F, 8.0F));
        // Each of tail2 to tail6 hangs from the previous segment, 4 further back, exactly one cube
        // depth, so the six segments touch end to end and rotations add up down the chain.
        for (int i = 2; i <= 6; i++)
            tail = tail.m_171599_("tail" + i, cube(-2.0F, -2.0F, 0.0F, 4.0F, 4.0F, 4.0F), PartPose.m_171419_(0.0F, 0.0F, 4.0F));
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    private static CubeListBuilder cube(float x, float y, float z, float width, float height, float depth) {
        return CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(x, y, z, width, height, depth);
    }

    @Override
    public ModelPart m_142109_() {
        return this.root;
    }

    @Override
    public void m_6973_(FuryLordEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Every bone goes back to its rest pose before the running animations are applied.
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
        this.m_233381_(entity.flyAnimationState, LordOfFuryAnimations.FLY, ageInTicks);
        this.m_233381_(entity.idleInAirAnimationState, LordOfFuryAnimations.IDLEINAIR, ageInTicks);
        this.m_233381_(entity.attackAnimationState, LordOfFuryAnimations.ATTACK, ageInTicks);
        this.m_233381_(entity.attack1AnimationState, LordOfFuryAnimations.ATTACK1, ageInTicks);
    }
}
