// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class NoopRenderer<T extends Entity> extends EntityRenderer<T> {
    public NoopRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        return new ResourceLocation("minecraft:textures/atlas/blocks.png");
    }
}
