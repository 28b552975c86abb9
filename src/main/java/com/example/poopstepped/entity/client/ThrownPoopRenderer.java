/*
 * Draws thrown poop as a flat item sprite, taking the sprite from the projectile's item stack
 * through the vanilla renderer.
 */
package com.example.poopstepped.entity.client;

import com.example.poopstepped.entity.ThrownPoopEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

public class ThrownPoopRenderer extends ThrownItemRenderer<ThrownPoopEntity> {
    public ThrownPoopRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
