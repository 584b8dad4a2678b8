// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public final class ModelPart {
    public float f_104200_;
    public float f_104201_;
    public float f_104202_;
    public float f_104203_;
    public float f_104204_;
    public float f_104205_;
    public final List<Cube> cubes;
    public final Map<String, ModelPart> children;
    private PartPose initialPose = PartPose.f_171404_;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    public boolean hasChild(String name) {
        return children.containsKey(name);
    }

    public void setInitialPose(PartPose pose) {
        initialPose = pose;
        // Also loads the pose here, while Minecraft's setInitialPose only stores it.
        m_233569_();
    }

    public void m_233569_() {
        f_104200_ = initialPose.x;
        f_104201_ = initialPose.y;
        f_104202_ = initialPose.z;
        f_104203_ = initialPose.xRot;
        f_104204_ = initialPose.yRot;
        f_104205_ = initialPose.zRot;
    }

    public Stream<ModelPart> m_171331_() {
        return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_));
    }

    public void offsetPos(Vector3f offset) {
        f_104200_ += offset.x();
        f_104201_ += offset.y();
        f_104202_ += offset.z();
    }

    public void offsetRotation(Vector3f offset) {
        f_104203_ += offset.x();
        f_104204_ += offset.y();
        f_104205_ += offset.z();
    }

    public void m_104299_(PoseStack poseStack) {
        poseStack.m_85837_(f_104200_ / 16.0F, f_104201_ / 16.0F, f_104202_ / 16.0F);
        if (f_104203_ != 0 || f_104204_ != 0 || f_104205_ != 0) {
            poseStack.m_252781_(new Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
        }
    }

    public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int light, int overlay, float red, float green, float blue, float alpha) {
        // No visibility check here, while Minecraft also skips hidden parts.
        if (cubes.isEmpty() && children.isEmpty()) {
            return;
        }
        poseStack.m_85836_();
        m_104299_(poseStack);
        if (!cubes.isEmpty()) {
            // Records one draw with a copy of the pose here, while Minecraft emits each cube's
            // vertices to the buffer.
            buffer.draws.add(new VertexConsumer.Draw(this, new Matrix4f(poseStack.m_85850_().m_252922_()), light, overlay, red, green, blue, alpha));
        }
        for (ModelPart child : children.values()) {
            child.m_104306_(poseStack, buffer, light, overlay, red, green, blue, alpha);
        }
        poseStack.m_85849_();
    }

    public record Cube(int u, int v, float x, float y, float z, float width, float height, float depth) {
    }
}
