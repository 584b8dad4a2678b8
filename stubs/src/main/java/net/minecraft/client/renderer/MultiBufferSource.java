// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType renderType);

    /**
     * Each call creates and keeps a new consumer; Minecraft has no Recording class.
     */
    class Recording implements MultiBufferSource {
        public final List<VertexConsumer> buffers = new ArrayList<>();

        @Override
        public VertexConsumer m_6299_(RenderType renderType) {
            VertexConsumer buffer = new VertexConsumer(renderType);
            buffers.add(buffer);
            return buffer;
        }
    }
}
