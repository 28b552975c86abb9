// Minecraft 1.20.1 stand-in (see README).
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

/** A stack of transforms. */
public class PoseStack {
    /**
     * Keeps no normal matrix per entry, unlike Minecraft's PoseStack.
     */
    private final Deque<Matrix4f> poses = new ArrayDeque<>();

    public PoseStack() { poses.add(new Matrix4f()); }

    public void m_85836_() { poses.addLast(new Matrix4f(poses.getLast())); } // pushPose

    public void m_85849_() { poses.removeLast(); } // popPose

    public void m_252880_(float x, float y, float z) { poses.getLast().translate(x, y, z); } // translate

    public void m_252781_(Quaternionf rotation) { poses.getLast().rotate(rotation); } // mulPose
}
