/*
 * Draws the stony magma zombie with its baked layer model, a 0.5 shadow radius, a held-item layer
 * and one fixed texture. The constructor wires the model and the layer once, and the texture
 * method is asked for each entity drawn.
 */
package net.ixdenia.variousworld.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.ixdenia.variousworld.client.model.Modelzombie_stony_magma;
import net.ixdenia.variousworld.entity.ZombieOfStonyMagmaEntity;

public class ZombieOfStonyMagmaRenderer extends MobRenderer<ZombieOfStonyMagmaEntity, Modelzombie_stony_magma<ZombieOfStonyMagmaEntity>> {
	public ZombieOfStonyMagmaRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelzombie_stony_magma<>(context.m_174023_(Modelzombie_stony_magma.LAYER_LOCATION)), 0.5f);
		// The item-in-hand layer draws whatever the entity holds, using the item renderer that the
		// context supplies.
		this.m_115326_((RenderLayer) new ItemInHandLayer(this, context.m_234598_()));
	}

	@Override
	public ResourceLocation m_5478_(ZombieOfStonyMagmaEntity entity) {
		return new ResourceLocation("various_world:textures/entities/zombie_stony_magma.png");
	}
}
