/*
 * Draws the deep-cavern spirit with its model, which is baked from the model's layer location, and
 * a fixed base texture. Two layers are stacked on top in the order they are added: a glowing eyes
 * overlay with its own texture, then the held items. The boolean override reads the entity's level
 * at the block holding the entity and returns true only when both world checks there pass, so its
 * answer depends on where and when the entity stands and on no stored state.
 */
package net.ixdenia.variousworld.client.renderer;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.ixdenia.variousworld.client.model.ModelSpirit_of_Deep_Cavern;
import net.ixdenia.variousworld.entity.SpiritOfDeepCavernEntity;

public class SpiritofDeepCavernRenderer extends MobRenderer<SpiritOfDeepCavernEntity, ModelSpirit_of_Deep_Cavern<SpiritOfDeepCavernEntity>> {
    public SpiritofDeepCavernRenderer(EntityRendererProvider.Context context) {
        // The 0.5 passed to MobRenderer is the shadow radius.
        super(context, new ModelSpirit_of_Deep_Cavern<>(context.m_174023_(ModelSpirit_of_Deep_Cavern.LAYER_LOCATION)), 0.5F);
        this.m_115326_(new EyesLayer<SpiritOfDeepCavernEntity, ModelSpirit_of_Deep_Cavern<SpiritOfDeepCavernEntity>>(this) {
            @Override
            public RenderType m_5708_() {
                return RenderType.m_110488_(new ResourceLocation("various_world:textures/entities/glow_spirit_of_deep_cavern.png"));
            }
        });
        this.m_115326_(new ItemInHandLayer<>(this, context.m_234598_()));
    }

    @Override
    public ResourceLocation m_5478_(SpiritOfDeepCavernEntity entity) {
        return new ResourceLocation("various_world:textures/entities/spirit_of_deep_cavern.png");
    }

    // The name tag is shown only under open sky during the day
    @Override
    protected boolean m_5936_(SpiritOfDeepCavernEntity cavernEntity) {
        Level world = cavernEntity.m_9236_();
        double x = cavernEntity.m_20185_();
        double y = cavernEntity.m_20186_();
        double z = cavernEntity.m_20189_();
        // The double coordinates become the block position that contains the entity; if either
        // check is false the result is false.
        return world.m_46861_(BlockPos.m_274561_(x, y, z)) && world.m_46461_();
    }
}
