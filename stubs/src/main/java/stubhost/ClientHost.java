// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package stubhost;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.color.block.BlockColor;
import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.IronGolemRenderer;
import net.minecraft.client.renderer.entity.SkeletonRenderer;
import net.minecraft.client.renderer.entity.WitchRenderer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public final class ClientHost {
    private static final Map<ModelLayerLocation, LayerDefinition> layers = new LinkedHashMap<>();
    private static final Map<ModelLayerLocation, ModelPart> bakedLayers = new LinkedHashMap<>();
    private static final Map<EntityType<?>, EntityRenderer<?>> entityRenderers = new LinkedHashMap<>();
    private static final Map<BlockEntityType<?>, BlockEntityRenderer<?>> blockEntityRenderers = new HashMap<>();
    private static BlockColors blockColors = new BlockColors();

    private ClientHost() {
    }

    public static void boot(IEventBus modBus) {
        layers.clear();
        bakedLayers.clear();
        entityRenderers.clear();
        blockEntityRenderers.clear();
        MenuScreens.SCREENS.clear();
        // Witch, iron golem and skeleton layers all get the same plain humanoid mesh (64 by 64)
        // here, where Minecraft bakes each one from its own model's layer definition.
        for (ModelLayerLocation vanilla : new ModelLayerLocation[] {WitchRenderer.LAYER, IronGolemRenderer.LAYER, SkeletonRenderer.LAYER}) {
            layers.put(vanilla, LayerDefinition.m_171565_(HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0F), 64, 64));
        }
        EntityRenderersEvent.RegisterLayerDefinitions layerEvent = new EntityRenderersEvent.RegisterLayerDefinitions();
        modBus.post(layerEvent);
        layerEvent.layers.forEach((location, definition) -> layers.put(location, definition.get()));
        layers.forEach((location, definition) -> bakedLayers.put(location, definition.m_171564_()));
        EntityModelSet models = new EntityModelSet(layers);

        EntityRenderersEvent.RegisterRenderers rendererEvent = new EntityRenderersEvent.RegisterRenderers();
        modBus.post(rendererEvent);
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(models);
        for (ResourceLocation key : BuiltInRegistries.ENTITY_TYPE.keySet()) {
            EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.get(key);
            EntityRendererProvider<?> provider = rendererEvent.entityRenderers.get(type);
            if (provider != null) {
                entityRenderers.put(type, provider.m_174009_(context));
            } else if (!key.toString().startsWith("minecraft:")) {
                throw new IllegalStateException("No renderer registered for entity type " + key);
            }
        }
        BlockEntityRendererProvider.Context blockEntityContext = new BlockEntityRendererProvider.Context();
        for (ResourceLocation key : BuiltInRegistries.BLOCK_ENTITY_TYPE.keySet()) {
            BlockEntityType<?> type = BuiltInRegistries.BLOCK_ENTITY_TYPE.get(key);
            BlockEntityRendererProvider<?> provider = rendererEvent.blockEntityRenderers.get(type);
            if (provider != null) {
                blockEntityRenderers.put(type, provider.m_173570_(blockEntityContext));
            }
        }

        blockColors = new BlockColors();
        modBus.post(new RegisterColorHandlersEvent.Block(blockColors));
        modBus.post(new FMLClientSetupEvent());
    }

    @SuppressWarnings("unchecked")
    public static <T extends Entity> EntityRenderer<T> renderer(EntityType<T> type) {
        return (EntityRenderer<T>) entityRenderers.get(type);
    }

    public static BlockEntityRenderer<?> blockEntityRenderer(BlockEntityType<?> type) {
        return blockEntityRenderers.get(type);
    }

    public static ModelPart model(ModelLayerLocation location) {
        return bakedLayers.get(location);
    }

    public static BlockColor blockColor(Block block) {
        return blockColors.get(block);
    }

    @SuppressWarnings("unchecked")
    public static <M extends AbstractContainerMenu> MenuScreens.ScreenConstructor<M, ?> screen(MenuType<M> type) {
        return (MenuScreens.ScreenConstructor<M, ?>) MenuScreens.SCREENS.get(type);
    }
}
