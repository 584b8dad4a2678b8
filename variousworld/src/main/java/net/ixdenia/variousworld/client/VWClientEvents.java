/*
 * Handlers for client events on the mod bus; Forge calls the static methods because of the
 * annotation. Layers must be registered in registerLayerDefinitions before the renderers built in
 * registerRenderers bake them, including the shared HUMANOID layer that the humanoid placeholders
 * use. Placeholder renderers subclass a vanilla renderer and override only the texture getter,
 * which texture() resolves inside the mod's entities folder. Wood types and the menu screen are
 * bound later, in queued client-setup work.
 */
package net.ixdenia.variousworld.client;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.HangingSignRenderer;
import net.minecraft.client.renderer.blockentity.SignRenderer;
import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.BoatRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.IronGolemRenderer;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.client.renderer.entity.SkeletonRenderer;
import net.minecraft.client.renderer.entity.WitchRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.ixdenia.variousworld.block.SmallSculkBushBlock;
import net.ixdenia.variousworld.block.signs.ModWoodType;
import net.ixdenia.variousworld.client.gui.ArchOfGemsScreen;
import net.ixdenia.variousworld.client.model.ModelFuryLord;
import net.ixdenia.variousworld.client.model.ModelProjectileCycle;
import net.ixdenia.variousworld.client.model.ModelSpirit_of_Peaceful_Wasteland;
import net.ixdenia.variousworld.client.model.ModelWanderingSpirit;
import net.ixdenia.variousworld.client.model.ModelZombie_Stony_Magma;
import net.ixdenia.variousworld.client.model.ModelZombie_of_Various_Biomes;
import net.ixdenia.variousworld.client.renderer.FuryLordRenderer;
import net.ixdenia.variousworld.client.renderer.SpiritofPeacefulWastelandRenderer;
import net.ixdenia.variousworld.client.renderer.WanderingSpiritProjectileRenderer;
import net.ixdenia.variousworld.client.renderer.WanderingSpiritSummonedOfSculksRenderer;
import net.ixdenia.variousworld.client.renderer.ZombieOfStonyMagmaRenderer;
import net.ixdenia.variousworld.client.renderer.ZombieOfVariousBiomesRenderer;
import net.ixdenia.variousworld.init.VWBlockEntities;
import net.ixdenia.variousworld.init.VWEntities;
import net.ixdenia.variousworld.init.VWMiscRegistries;

/**
 * Client registration: a renderer for every entity type (the mod's own renderers, else the
 * vanilla renderer of the base class drawing a placeholder texture), the models' layers, the
 * sign renderers and sign textures, the small sculk bush's colour and the Arch of Gems screen.
 */
@Mod.EventBusSubscriber(modid = "various_world", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class VWClientEvents {
    /**
     * A single layer location is shared by every humanoid placeholder. It is registered below and
     * baked each time humanoid() builds a renderer.
     */
    private static final ModelLayerLocation HUMANOID = new ModelLayerLocation(new ResourceLocation("various_world:humanoid"), "main");

    /**
     * For example, texture("dark_fury") gives various_world:textures/entities/dark_fury.png.
     */
    private static ResourceLocation texture(String name) {
        return new ResourceLocation("various_world:textures/entities/" + name + ".png");
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Each model's LAYER_LOCATION has to be registered here. A renderer that bakes a layer
        // missing from this list fails when it is constructed.
        event.registerLayerDefinition(ModelProjectileCycle.LAYER_LOCATION, ModelProjectileCycle::createBodyLayer);
        event.registerLayerDefinition(ModelSpirit_of_Peaceful_Wasteland.LAYER_LOCATION, ModelSpirit_of_Peaceful_Wasteland::createBodyLayer);
        event.registerLayerDefinition(ModelWanderingSpirit.LAYER_LOCATION, ModelWanderingSpirit::createBodyLayer);
        event.registerLayerDefinition(ModelZombie_Stony_Magma.LAYER_LOCATION, ModelZombie_Stony_Magma::createBodyLayer);
        event.registerLayerDefinition(ModelZombie_of_Various_Biomes.LAYER_LOCATION, ModelZombie_of_Various_Biomes::createBodyLayer);
        event.registerLayerDefinition(ModelFuryLord.LAYER_LOCATION, ModelFuryLord::createBodyLayer);
        // A plain humanoid mesh with no cube inflation and no y offset, on a 64 by 64 texture.
        event.registerLayerDefinition(HUMANOID, () -> LayerDefinition.m_171565_(HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0F), 64, 64));
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // These types use the mod's own renderer classes.
        event.registerEntityRenderer(VWEntities.SPIRITOF_PEACEFUL_WASTELAND.get(), SpiritofPeacefulWastelandRenderer::new);
        event.registerEntityRenderer(VWEntities.WANDERING_SPIRIT_SUMMONED_OF_SCULKS.get(), WanderingSpiritSummonedOfSculksRenderer::new);
        event.registerEntityRenderer(VWEntities.WANDERING_SPIRIT_PROJECTILE.get(), WanderingSpiritProjectileRenderer::new);
        event.registerEntityRenderer(VWEntities.ZOMBIE_OF_STONY_MAGMA.get(), ZombieOfStonyMagmaRenderer::new);
        event.registerEntityRenderer(VWEntities.ZOMBIE_OF_VARIOUS_BIOMES.get(), ZombieOfVariousBiomesRenderer::new);
        event.registerEntityRenderer(VWEntities.FURY_LORD.get(), FuryLordRenderer::new);
        // The vanilla witch model and animation are kept; only the texture is swapped.
        event.registerEntityRenderer(VWEntities.ZANY_VILER_WITCH.get(), context -> new WitchRenderer(context) {
            @Override
            public ResourceLocation m_5478_(Witch entity) {
                return texture("zany_viler_witch");
            }
        });
        // The iron golem model is drawn with the crystal_warrior texture.
        event.registerEntityRenderer(VWEntities.CRYSTAL_WARRIOR.get(), context -> new IronGolemRenderer(context) {
            @Override
            public ResourceLocation m_5478_(IronGolem entity) {
                return texture("crystal_warrior");
            }
        });
        event.registerEntityRenderer(VWEntities.SCULK_SKELETON.get(), context -> new SkeletonRenderer(context) {
            @Override
            public ResourceLocation m_5478_(AbstractSkeleton entity) {
                return texture("sculk_skeleton");
            }
        });
        // All three types share the HUMANOID model and differ only by texture.
        event.registerEntityRenderer(VWEntities.ARMORED_SKELETON.get(), humanoid("armored_skeleton"));
        event.registerEntityRenderer(VWEntities.SCULK_NECROMANCER_SKELETON.get(), humanoid("sculk_necromancer_skeleton"));
        event.registerEntityRenderer(VWEntities.DARK_FURY.get(), humanoid("dark_fury"));
        // These projectiles use the vanilla arrow shape with their own texture.
        event.registerEntityRenderer(VWEntities.CRYSTALIC_BOW.get(), arrow("crystalic_arrow"));
        event.registerEntityRenderer(VWEntities.SCULK_SCYTHE_PROJECTILE.get(), arrow("sculk_scythe"));
        event.registerEntityRenderer(VWEntities.NECROMANCER_STAFF.get(), arrow("necromancer_staff"));
        // NoopRenderer draws nothing, so this type is invisible on the client.
        event.registerEntityRenderer(VWEntities.DARK_SPIRIT_GLOVES.get(), NoopRenderer::new);
        // The boolean chooses the chest variant of the boat model.
        event.registerEntityRenderer(VWEntities.MOD_BOAT.get(), context -> new BoatRenderer(context, false));
        event.registerEntityRenderer(VWEntities.MOD_CHEST_BOAT.get(), context -> new BoatRenderer(context, true));
        // Sign block entities use the vanilla renderers. Their wood textures come from the Sheets
        // registrations in clientSetup.
        event.registerBlockEntityRenderer(VWBlockEntities.MOD_SIGN.get(), SignRenderer::new);
        event.registerBlockEntityRenderer(VWBlockEntities.MOD_HANGING_SIGN.get(), HangingSignRenderer::new);
    }

    /**
     * A provider is returned rather than a renderer, so the layer is baked only when Forge
     * supplies the context. Each renderer gets its own model instance and a shadow radius of 0.5.
     */
    private static <T extends Mob> EntityRendererProvider<T> humanoid(String name) {
        return context -> new HumanoidMobRenderer<T, HumanoidModel<T>>(context, new HumanoidModel<>(context.m_174023_(HUMANOID)), 0.5F) {
            @Override
            public ResourceLocation m_5478_(T entity) {
                return texture(name);
            }
        };
    }

    /**
     * Same pattern as humanoid(): the vanilla arrow renderer with only the texture path changed.
     */
    private static <T extends AbstractArrow> EntityRendererProvider<T> arrow(String name) {
        return context -> new ArrowRenderer<T>(context) {
            @Override
            public ResourceLocation m_5478_(T entity) {
                return texture(name);
            }
        };
    }

    @SubscribeEvent
    public static void registerBlockColors(RegisterColorHandlersEvent.Block event) {
        // Registering the colour handler is left to the block class itself.
        SmallSculkBushBlock.blockColorLoad(event);
    }

    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent event) {
        // enqueueWork runs these registrations on the main thread after the parallel client setup.
        event.enqueueWork(() -> {
            Sheets.addWoodType(ModWoodType.CRYSTALIC_OAK);
            Sheets.addWoodType(ModWoodType.MAGNOLIA);
            Sheets.addWoodType(ModWoodType.SCULK);
            // This binds the ARCH_OF_GEMS menu type to its screen, so opening that menu on the
            // client shows ArchOfGemsScreen.
            MenuScreens.m_96206_(VWMiscRegistries.ARCH_OF_GEMS.get(), ArchOfGemsScreen::new);
        });
    }
}
