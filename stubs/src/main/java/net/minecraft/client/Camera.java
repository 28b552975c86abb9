// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.client;

import net.minecraft.world.level.material.FogType;

public class Camera {
    private final FogType fluidInCamera;

    public Camera(FogType fluidInCamera) { this.fluidInCamera = fluidInCamera; }

    /**
     * Fixed here; Minecraft reads the fluid at the camera's position.
     */
    public FogType m_167685_() { return fluidInCamera; } // getFluidInCamera
}
