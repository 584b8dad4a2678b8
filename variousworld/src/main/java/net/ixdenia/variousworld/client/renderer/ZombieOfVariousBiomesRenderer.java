/*
 * Renders the various-biomes zombie with its baked model, a 0.5 shadow radius and a held-item
 * layer; its only difference from the stony-magma renderer is the model and texture.
 */
package net.ixdenia.variousworld.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.ixdenia.variousworld.client.model.ModelZombie_of_Various_Biomes;
import net.ixdenia.variousworld.entity.ZombieOfVariousBiomesEntity;

public class ZombieOfVariousBiomesRenderer extends MobRenderer<ZombieOfVariousBiomesEntity, ModelZombie_of_Various_Biomes<ZombieOfVariousBiomesEntity>> {
    public ZombieOfVariousBiomesRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelZombie_of_Various_Biomes<>(context.m_174023_(ModelZombie_of_Various_Biomes.LAYER_LOCATION)), 0.5F);
        this.m_115326_(new ItemInHandLayer<>(this, context.m_234598_()));
    }

    @Override
    public ResourceLocation m_5478_(ZombieOfVariousBiomesEntity entity) {
        // Each entity of this type gets the same texture whatever biome it is in, since the entity
        // argument is never read.
        return new ResourceLocation("various_world:textures/entities/wandering_zombie.png");
    }
}
