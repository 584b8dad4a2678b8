/*
 * Renders the stony-magma zombie with its baked model, a 0.5 shadow radius, a fixed texture and a
 * held-item layer, and has no glowing layer, unlike the spirit renderers.
 */
package net.ixdenia.variousworld.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.ixdenia.variousworld.client.model.ModelZombie_Stony_Magma;
import net.ixdenia.variousworld.entity.ZombieOfStonyMagmaEntity;

public class ZombieOfStonyMagmaRenderer extends MobRenderer<ZombieOfStonyMagmaEntity, ModelZombie_Stony_Magma<ZombieOfStonyMagmaEntity>> {
    public ZombieOfStonyMagmaRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelZombie_Stony_Magma<>(context.m_174023_(ModelZombie_Stony_Magma.LAYER_LOCATION)), 0.5F);
        // Items in the zombie's hands are drawn by the renderer that the context supplies.
        this.m_115326_(new ItemInHandLayer<>(this, context.m_234598_()));
    }

    @Override
    public ResourceLocation m_5478_(ZombieOfStonyMagmaEntity entity) {
        return new ResourceLocation("various_world:textures/entities/zombie_stony_magma.png");
    }
}
