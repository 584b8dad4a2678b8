/*
 * Draws fury lords with a ModelFuryLord built from the part tree the context returns for its layer
 * key, with a shadow radius of 1.0 and one fixed texture.
 */
package net.ixdenia.variousworld.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.ixdenia.variousworld.client.model.ModelFuryLord;
import net.ixdenia.variousworld.entity.FuryLordEntity;

public class FuryLordRenderer extends MobRenderer<FuryLordEntity, ModelFuryLord> {
    public FuryLordRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelFuryLord(context.m_174023_(ModelFuryLord.LAYER_LOCATION)), 1.0F);
    }

    @Override
    public ResourceLocation m_5478_(FuryLordEntity entity) {
        // Every entity gets the same path, though a new ResourceLocation is made on each call.
        return new ResourceLocation("various_world:textures/entities/fury_lord.png");
    }
}
