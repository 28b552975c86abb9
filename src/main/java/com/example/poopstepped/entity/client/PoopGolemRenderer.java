/*
 * Renders the poop golem with the vanilla iron golem model, baked from a vanilla model layer and
 * given this mod's texture.
 */
package com.example.poopstepped.entity.client;

import com.example.poopstepped.entity.PoopGolemEntity;

import net.minecraft.client.model.IronGolemModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PoopGolemRenderer extends MobRenderer<PoopGolemEntity, IronGolemModel<PoopGolemEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("poop_stepped",
            "textures/entity/poop_golem.png");

    public PoopGolemRenderer(EntityRendererProvider.Context context) {
        // The model is baked once per renderer from the context. The 0.7F is the shadow radius
        // passed to MobRenderer.
        super(context, new IronGolemModel<>(context.m_174023_(ModelLayers.f_171192_)), 0.7F); // bakeLayer
    }

    @Override
    public ResourceLocation m_5478_(PoopGolemEntity entity) {
        return TEXTURE;
    }
}
