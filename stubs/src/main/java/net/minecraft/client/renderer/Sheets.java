// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.properties.WoodType;

public class Sheets {
    public static final Map<WoodType, ResourceLocation> SIGN_TEXTURES = new HashMap<>();
    public static final Map<WoodType, ResourceLocation> HANGING_SIGN_TEXTURES = new HashMap<>();

    /**
     * Stores plain texture locations, where Minecraft stores atlas materials for signs.
     */
    public static void addWoodType(WoodType woodType) {
        ResourceLocation name = new ResourceLocation(woodType.name());
        SIGN_TEXTURES.put(woodType, new ResourceLocation(name.m_135827_(), "textures/entity/signs/" + name.m_135815_() + ".png"));
        HANGING_SIGN_TEXTURES.put(woodType, new ResourceLocation(name.m_135827_(), "textures/entity/signs/hanging/" + name.m_135815_() + ".png"));
    }
}
