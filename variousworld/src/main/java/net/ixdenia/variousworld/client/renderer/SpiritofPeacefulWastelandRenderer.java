/*
 * Sets up the peaceful-wasteland spirit renderer with its baked model, a fixed base texture and
 * two layers that draw in the order added, glowing eyes first and then held items. All drawing is
 * inherited from MobRenderer; only the textures and the shadow radius are specific to this entity.
 */
package net.ixdenia.variousworld.client.renderer;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.ixdenia.variousworld.client.model.ModelSpirit_of_Peaceful_Wasteland;
import net.ixdenia.variousworld.entity.SpiritofPeacefulWastelandEntity;

public class SpiritofPeacefulWastelandRenderer extends MobRenderer<SpiritofPeacefulWastelandEntity, ModelSpirit_of_Peaceful_Wasteland<SpiritofPeacefulWastelandEntity>> {
    public SpiritofPeacefulWastelandRenderer(EntityRendererProvider.Context context) {
        // A shadow radius of 0.3 gives this spirit a smaller shadow than the 0.5 the other
        // renderers here pass.
        super(context, new ModelSpirit_of_Peaceful_Wasteland<>(context.m_174023_(ModelSpirit_of_Peaceful_Wasteland.LAYER_LOCATION)), 0.3F);
        this.m_115326_(new EyesLayer<SpiritofPeacefulWastelandEntity, ModelSpirit_of_Peaceful_Wasteland<SpiritofPeacefulWastelandEntity>>(this) {
            @Override
            public RenderType m_5708_() {
                // The eyes layer has its own texture, separate from the base one below, so both
                // images must exist under the mod's textures/entities folder.
                return RenderType.m_110488_(new ResourceLocation("various_world:textures/entities/glow_spirit_texture.png"));
            }
        });
        this.m_115326_(new ItemInHandLayer<>(this, context.m_234598_()));
    }

    @Override
    public ResourceLocation m_5478_(SpiritofPeacefulWastelandEntity entity) {
        return new ResourceLocation("various_world:textures/entities/spirit_texture.png");
    }
}
