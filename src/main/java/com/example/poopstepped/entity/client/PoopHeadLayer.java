/*
 * A render layer for the poop zombie that PoopZombieRenderer attaches when it is built. The parent
 * renderer calls its render hook every frame with the pose stack, buffers, light and animation
 * values. The hook draws nothing, so the zombie looks only as its base model and texture make it.
 */
package com.example.poopstepped.entity.client;

import com.example.poopstepped.entity.PoopZombieEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;

public class PoopHeadLayer extends RenderLayer<PoopZombieEntity, HumanoidModel<PoopZombieEntity>> {

    /**
     * Through the parent, the layer is tied to the zombie renderer's humanoid model. Any drawing
     * added to m_6494_ would therefore follow that model's pose.
     */
    public PoopHeadLayer(RenderLayerParent<PoopZombieEntity, HumanoidModel<PoopZombieEntity>> parent,
            EntityModelSet modelSet) {
        super(parent);
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, PoopZombieEntity entity,
            float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw,
            float headPitch) {
        // Renders nothing
    }
}
