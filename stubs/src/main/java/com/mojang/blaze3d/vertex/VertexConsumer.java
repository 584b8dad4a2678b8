// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import org.joml.Matrix4f;

/**
 * A draw-recording class here, unlike Minecraft's vertex-taking interface.
 */
public class VertexConsumer {
    public final RenderType renderType;
    public final List<Draw> draws = new ArrayList<>();

    public VertexConsumer(RenderType renderType) {
        this.renderType = renderType;
    }

    public record Draw(ModelPart part, Matrix4f pose, int light, int overlay, float red, float green, float blue, float alpha) {
    }
}
