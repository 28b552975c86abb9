// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.world.level.block.state.BlockState;

public class TntMinecartRenderer {
    /** Draws the block, flashing white when asked; the stand-in draws nothing. */
    public static void m_234661_(BlockRenderDispatcher dispatcher, BlockState state, PoseStack poseStack, // renderWhiteSolidBlock
            MultiBufferSource buffer, int light, boolean white) { }
}
