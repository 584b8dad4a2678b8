/*
 * Checks that the mod has loaded its content. Every Forge registry except potions must hold a key
 * in the mod's namespace, and each mod entity type needs a client renderer, plus default
 * attributes if it creates a LivingEntity. In a peaceful level, six listed types must fail their
 * natural spawn placement check. The armored skeleton must be a dungeon mob with weight 150, and
 * the listed model layers, the block colour, the menu screen and both sign renderers must be
 * registered with the client stub.
 */
package net.ixdenia.variousworld;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.ixdenia.variousworld.client.model.*;
import net.ixdenia.variousworld.init.*;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import stubhost.ClientHost;

class StartTest extends ModTest {
    @Test
    void modStarts() {
        ForgeRegistries.ALL.stream().filter(r -> r != ForgeRegistries.POTIONS).forEach(r ->
                assertTrue(r.getKeys().stream().anyMatch(k -> k.m_135827_().equals(VariousWorld.MODID)), r.getRegistryKey().toString()));
        ServerLevel level = overworld();
        for (ResourceLocation key : BuiltInRegistries.ENTITY_TYPE.keySet()) {
            EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.get(key);
            // Entity types from other namespaces are skipped, so only the mod's own types are
            // checked.
            if (!key.m_135827_().equals(VariousWorld.MODID))
                continue;
            assertNotNull(ClientHost.renderer(type), key.toString());
            // An instance is created in the level just to test its class, because only living
            // entities are required to have default attributes.
            if (type.m_20615_(level) instanceof LivingEntity)
                assertTrue(DefaultAttributes.m_22301_(type), key.toString());
        }
        level.difficulty = Difficulty.PEACEFUL;
        for (EntityType<?> type : List.of(VWEntities.ARMORED_SKELETON.get(), VWEntities.DARK_FURY.get(), VWEntities.SCULK_SKELETON.get(),
                VWEntities.WANDERING_SPIRIT_SUMMONED_OF_SCULKS.get(), VWEntities.ZOMBIE_OF_STONY_MAGMA.get(), VWEntities.ZOMBIE_OF_VARIOUS_BIOMES.get()))
            assertFalse(SpawnPlacements.m_217074_(type, level, MobSpawnType.NATURAL, new BlockPos(0, 64, 0), level.f_46441_));
        assertEquals(150, DungeonHooks.dungeonMobs.get(VWEntities.ARMORED_SKELETON.get()));
        for (ModelLayerLocation layer : List.of(ModelProjectileCycle.LAYER_LOCATION, ModelSpirit_of_Peaceful_Wasteland.LAYER_LOCATION,
                ModelWanderingSpirit.LAYER_LOCATION, ModelZombie_Stony_Magma.LAYER_LOCATION, ModelZombie_of_Various_Biomes.LAYER_LOCATION, ModelFuryLord.LAYER_LOCATION))
            assertNotNull(ClientHost.model(layer));
        assertNotNull(ClientHost.blockColor(VWBlocks.SMALL_SCULK_BUSH.get()));
        assertNotNull(ClientHost.screen(VWMiscRegistries.ARCH_OF_GEMS.get()));
        assertNotNull(ClientHost.blockEntityRenderer(VWBlockEntities.MOD_SIGN.get()));
        assertNotNull(ClientHost.blockEntityRenderer(VWBlockEntities.MOD_HANGING_SIGN.get()));
    }
}
