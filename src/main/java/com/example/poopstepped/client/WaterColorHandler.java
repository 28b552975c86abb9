/*
 * Tints fog dark brown whenever the camera is in water. Forge calls onFogColor on the client each
 * time fog color is computed. Only the water fog type has its red, green and blue replaced, and
 * every other fog type keeps the color the event already holds.
 */
package com.example.poopstepped.client;

import net.minecraft.client.Camera;
import net.minecraft.world.level.material.FogType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "poop_stepped", value = Dist.CLIENT)
public class WaterColorHandler {

    /**
     * Dark brown fog color used while the camera is underwater.
     */
    private static final float POOP_RED = 0.48f;
    private static final float POOP_GREEN = 0.36f;
    private static final float POOP_BLUE = 0.23f;

    @SubscribeEvent
    public static void onFogColor(ViewportEvent.ComputeFogColor event) {
        Camera camera = event.getCamera();
        FogType fogType = camera.m_167685_();
        if (fogType == FogType.WATER) {
            event.setRed(POOP_RED);
            event.setGreen(POOP_GREEN);
            event.setBlue(POOP_BLUE);
        }
    }
}
