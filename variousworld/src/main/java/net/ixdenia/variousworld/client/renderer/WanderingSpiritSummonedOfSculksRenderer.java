/*
 * Draws the sculk wandering spirit with a glowing eyes layer over its baked model and a fixed base
 * texture. A per-frame scale override shrinks the whole model, eyes included, according to missing
 * health, so the size is worked out again each frame from the entity's current health.
 */
package net.ixdenia.variousworld.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;
import net.ixdenia.variousworld.client.model.ModelWanderingSpirit;
import net.ixdenia.variousworld.entity.WanderingSpiritOfSculksEntity;

import org.jetbrains.annotations.NotNull;

public class WanderingSpiritSummonedOfSculksRenderer extends MobRenderer<WanderingSpiritOfSculksEntity, ModelWanderingSpirit<WanderingSpiritOfSculksEntity>> {
    public WanderingSpiritSummonedOfSculksRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelWanderingSpirit<>(context.m_174023_(ModelWanderingSpirit.LAYER_LOCATION)), 0.5F);
        this.m_115326_(new EyesLayer<WanderingSpiritOfSculksEntity, ModelWanderingSpirit<WanderingSpiritOfSculksEntity>>(this) {
            @Override
            public RenderType m_5708_() {
                return RenderType.m_110488_(new ResourceLocation("various_world:textures/entities/glow_wandering_spirit.png"));
            }
        });
    }

    // Shrinks the spirit as it loses health
    @Override
    protected void m_7546_(@NotNull WanderingSpiritOfSculksEntity entity, PoseStack stack, float partialTicks) {
        // The size drops by 0.005 per missing health point from 1.35 at full health: with max 100
        // and current 40, 1.35 - 60/200 = 1.05.
        float scale = 1.35f - (entity.m_21233_() - entity.m_21223_()) / 200f;
        // The same factor on all three axes keeps the proportions; the partialTicks argument is
        // not used.
        stack.m_85841_(scale, scale, scale);
    }

    @Override
    public ResourceLocation m_5478_(WanderingSpiritOfSculksEntity entity) {
        // A new location object is built on each call, while the eyes texture is fixed inside the
        // layer above.
        return new ResourceLocation("various_world:textures/entities/wandering_spirit.png");
    }
}
