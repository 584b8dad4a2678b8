/*
 * Zombie model for ZombieOfStonyMagmaEntity: the shape, layout and posing come from
 * ZombieShapeModel, and this class only names its layer and feeds the entity's attack counter into
 * the arm swing.
 */
package net.ixdenia.variousworld.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.ixdenia.variousworld.entity.ZombieOfStonyMagmaEntity;

public class ModelZombie_Stony_Magma<T extends ZombieOfStonyMagmaEntity> extends ZombieShapeModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("various_world:model_zombie_stony_magma"), "main");

    public ModelZombie_Stony_Magma(ModelPart root) {
        super(root);
    }

    @Override
    protected int attackTicks(T entity) {
        // Any value above zero lifts the arms.
        return entity.getAttackAnimationRemainingTicks();
    }
}
