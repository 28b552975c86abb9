/*
 * Renders the poop zombie as a humanoid mob with a texture from this mod. On top of the base model
 * it stacks a PoopHeadLayer, which the renderer calls every frame after drawing the body.
 */
package com.example.poopstepped.entity.client;

import com.example.poopstepped.entity.PoopZombieEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PoopZombieRenderer extends HumanoidMobRenderer<PoopZombieEntity, HumanoidModel<PoopZombieEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("poop_stepped",
            "textures/entity/poop_zombie.png");

    public PoopZombieRenderer(EntityRendererProvider.Context context) {
        // The humanoid model is baked from a vanilla model layer. The 0.5F is the shadow radius.
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171223_)), 0.5F); // bakeLayer
        // The layer receives this renderer as its parent, so it shares the zombie's model and
        // pose.
        this.m_115326_(new PoopHeadLayer(this, context.m_174027_())); // addLayer, getModelSet
    }

    @Override
    public ResourceLocation m_5478_(PoopZombieEntity entity) {
        return TEXTURE;
    }
}
