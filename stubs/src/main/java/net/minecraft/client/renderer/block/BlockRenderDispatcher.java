// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.client.renderer.block;

public class BlockRenderDispatcher {
}
