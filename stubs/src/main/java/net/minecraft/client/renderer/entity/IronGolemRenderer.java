// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.IronGolem;

public class IronGolemRenderer extends MobRenderer<IronGolem, HumanoidModel<IronGolem>> {
    public static final ModelLayerLocation LAYER = new ModelLayerLocation(new ResourceLocation("minecraft:iron_golem"), "main");

    public IronGolemRenderer(EntityRendererProvider.Context context) {
        // Humanoid model, 0.5 shadow and no layers, where Minecraft uses the golem model, a 0.7
        // shadow and crack and flower layers.
        super(context, new HumanoidModel<>(context.m_174023_(LAYER)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(IronGolem entity) {
        return new ResourceLocation("minecraft:textures/entity/iron_golem/iron_golem.png");
    }
}
