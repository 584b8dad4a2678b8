// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.client.animation;

import java.util.List;
import java.util.Map;

import net.minecraft.client.model.HierarchicalModel;
import org.joml.Vector3f;

public class KeyframeAnimations {
    public static void m_232319_(HierarchicalModel<?> model, AnimationDefinition definition, long elapsedMillis, float scale, Vector3f cache) {
        float elapsed = elapsedMillis / 1000.0F;
        float seconds = definition.looping() && definition.lengthInSeconds() > 0 ? elapsed % definition.lengthInSeconds() : elapsed;
        for (Map.Entry<String, List<AnimationChannel>> bone : definition.boneAnimations().entrySet()) {
            model.m_233393_(bone.getKey()).ifPresent(part -> {
                for (AnimationChannel channel : bone.getValue()) {
                    channel.target().apply(part, sample(channel.keyframes(), seconds, cache).mul(scale));
                }
            });
        }
    }

    private static Vector3f sample(Keyframe[] keyframes, float seconds, Vector3f out) {
        int index = 0;
        while (index + 1 < keyframes.length && keyframes[index + 1].timestamp() <= seconds) {
            index++;
        }
        Keyframe from = keyframes[index];
        Keyframe to = keyframes[Math.min(index + 1, keyframes.length - 1)];
        float span = to.timestamp() - from.timestamp();
        float delta = span > 0 ? Math.max(0, Math.min(1, (seconds - from.timestamp()) / span)) : 0;
        // Always linear here, while Minecraft applies the later keyframe's interpolation mode,
        // such as Catmull-Rom.
        return from.target().lerp(to.target(), delta, out);
    }

    public static Vector3f m_253126_(float x, float y, float z) {
        return new Vector3f(x, -y, z);
    }

    public static Vector3f m_253186_(float x, float y, float z) {
        return new Vector3f(x * (float) (Math.PI / 180), y * (float) (Math.PI / 180), z * (float) (Math.PI / 180));
    }
}
