package com.example.poopstepped.entity.client;

import com.example.poopstepped.ModBlocks;
import com.example.poopstepped.entity.PoopBombEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.TntMinecartRenderer;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the POOP_BOMB block the way primed TNT is drawn, flashing white every 5 ticks of the fuse.
 */
public class PoopBombRenderer extends EntityRenderer<PoopBombEntity> {
    private final BlockRenderDispatcher blockRenderer;

    public PoopBombRenderer(EntityRendererProvider.Context context) {
        super(context);
        // 0.5F is the shadow radius.
        this.f_114477_ = 0.5F;
        this.blockRenderer = context.m_234597_(); // getBlockRenderDispatcher
    }

    @Override
    public void m_7392_(PoopBombEntity entity, float entityYaw, float partialTicks, PoseStack poseStack,
            MultiBufferSource buffer, int packedLight) {
        poseStack.m_85836_();
        poseStack.m_252880_(0.0F, 0.5F, 0.0F);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
        poseStack.m_252880_(-0.5F, -0.5F, 0.5F);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
        // White on every other 5-tick stretch of the fuse.
        TntMinecartRenderer.m_234661_(this.blockRenderer, ModBlocks.POOP_BOMB.get().m_49966_(), poseStack, buffer,
                packedLight, entity.getFuse() / 5 % 2 == 0);
        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    /**
     * The block is drawn from the block atlas, as the item and block models are.
     */
    @Override
    public ResourceLocation m_5478_(PoopBombEntity entity) {
        return TextureAtlas.f_118259_;
    }
}
