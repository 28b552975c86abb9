/*
 * Renders the poop mother with the vanilla warden model and a texture from this mod. The model is
 * baked from a vanilla model layer through the renderer context.
 */
package com.example.poopstepped.entity.client;

import com.example.poopstepped.entity.PoopMotherEntity;

import net.minecraft.client.model.WardenModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PoopMotherRenderer extends MobRenderer<PoopMotherEntity, WardenModel<PoopMotherEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("poop_stepped",
            "textures/entity/poop_mother.png");

    public PoopMotherRenderer(EntityRendererProvider.Context context) {
        // The model is baked from the context when the renderer is created. The 0.9F is the shadow
        // radius used by MobRenderer.
        super(context, new WardenModel<>(context.m_174023_(ModelLayers.f_233548_)), 0.9F); // bakeLayer
    }

    @Override
    public ResourceLocation m_5478_(PoopMotherEntity entity) {
        return TEXTURE;
    }
}
