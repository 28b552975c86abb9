// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.Entity;

public abstract class RenderLayer<T extends Entity, M extends EntityModel<T>> {
    /**
     * Ignores the parent, which Minecraft's layer keeps for model and texture lookups.
     */
    public RenderLayer(RenderLayerParent<T, M> renderer) { }

    public abstract void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int light, T entity, float limbSwing, // render
            float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch);
}
