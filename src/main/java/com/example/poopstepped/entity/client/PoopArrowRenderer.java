/*
 * Draws the poop arrow entity with the vanilla arrow geometry and this mod's own arrow texture.
 */
package com.example.poopstepped.entity.client;

import com.example.poopstepped.entity.PoopArrowEntity;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class PoopArrowRenderer extends ArrowRenderer<PoopArrowEntity> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("poop_stepped",
            "textures/entity/poop_arrow.png");

    public PoopArrowRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * All arrows share this one texture, whatever their state.
     */
    @Override
    public ResourceLocation m_5478_(PoopArrowEntity entity) {
        return TEXTURE;
    }
}
