// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Witch;

public class WitchRenderer extends MobRenderer<Witch, HumanoidModel<Witch>> {
    public static final ModelLayerLocation LAYER = new ModelLayerLocation(new ResourceLocation("minecraft:witch"), "main");

    public WitchRenderer(EntityRendererProvider.Context context) {
        // Humanoid model and no item layer, where Minecraft uses the witch model with a held-item
        // layer.
        super(context, new HumanoidModel<>(context.m_174023_(LAYER)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(Witch entity) {
        return new ResourceLocation("minecraft:textures/entity/witch.png");
    }
}
