// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.client.animation;

import java.util.function.BiConsumer;

import net.minecraft.client.model.geom.ModelPart;
import org.joml.Vector3f;

public record AnimationChannel(Targets target, Keyframe... keyframes) {
    /**
     * Only position and rotation targets here, while Minecraft also has scale.
     */
    public enum Targets {
        f_232250_(ModelPart::offsetPos),
        f_232251_(ModelPart::offsetRotation);

        private final BiConsumer<ModelPart, Vector3f> apply;

        Targets(BiConsumer<ModelPart, Vector3f> apply) {
            this.apply = apply;
        }

        public void apply(ModelPart part, Vector3f value) {
            apply.accept(part, value);
        }
    }

    public enum Interpolations {
        f_232229_
    }
}
