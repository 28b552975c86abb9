/*
 * Checks the client-side hooks: every renderer held in ModLoader.RENDERERS, the fog colour handler
 * on the Forge event bus, and the water tint that BiomeColors reports.
 */
package com.example.poopstepped;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;

import com.example.poopstepped.entity.ModEntities;
import com.example.poopstepped.entity.client.PoopBombRenderer;
import com.example.poopstepped.entity.client.PoopHeadLayer;
import com.example.poopstepped.entity.client.PoopZombieRenderer;
import com.mojang.blaze3d.vertex.PoseStack;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Camera;
import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.material.FogType;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;

class ClientTest extends ModTest {
    @Test
    @SuppressWarnings({ "unchecked", "rawtypes" })
    void everyEntityTypeHasARendererWhoseTextureShipsWithTheMod() {
        // Seven entity types have renderers. Each is drawn once with a fresh PoseStack. Any
        // texture in the mod's namespace must exist under /assets/poop_stepped/, and exactly four
        // of them are in that namespace.
        assertEquals(7, ModLoader.RENDERERS.size());
        int modTextures = 0;
        for (var entry : ModLoader.RENDERERS.entrySet()) {
            Entity entity = entry.getKey().m_20615_(level);
            EntityRenderer renderer = entry.getValue();
            ResourceLocation texture = renderer.m_5478_(entity);
            if (texture.m_135827_().equals(PoopSteppedMod.MODID)) {
                assertNotNull(getClass().getResource("/assets/poop_stepped/" + texture.m_135815_()), texture.toString());
                modTextures++;
            }
            renderer.m_7392_(entity, 0.0F, 0.0F, new PoseStack(), null, 0);
        }
        assertEquals(4, modTextures);
        assertInstanceOf(PoopBombRenderer.class, ModLoader.RENDERERS.get(ModEntities.POOP_BOMB.get()));
        PoopZombieRenderer zombie = (PoopZombieRenderer) ModLoader.RENDERERS.get(ModEntities.POOP_ZOMBIE.get());
        // The poop zombie renderer's first layer must be a PoopHeadLayer.
        assertInstanceOf(PoopHeadLayer.class, zombie.layers.get(0));
    }

    static List<Float> fogColor(FogType fog) {
        // Posts a fog colour event that starts at 0.1, 0.2, 0.3 for a camera in the given fog
        // type, and returns the colour left after the handlers have run.
        var event = new ViewportEvent.ComputeFogColor(new Camera(fog), 0.1F, 0.2F, 0.3F);
        MinecraftForge.EVENT_BUS.post(event);
        return List.of(event.getRed(), event.getGreen(), event.getBlue());
    }

    @Test
    void underwaterFogIsBrownAndOtherFogKeepsItsColour() {
        // Water fog is replaced by 0.48, 0.36, 0.23, while lava fog keeps the starting colour.
        assertEquals(List.of(0.48F, 0.36F, 0.23F), fogColor(FogType.WATER));
        assertEquals(List.of(0.1F, 0.2F, 0.3F), fogColor(FogType.LAVA));
    }

    @Test
    void waterIsTintedBrownEverywhere() {
        // An arbitrary position in the test level reads water colour 0x7B5B3A.
        assertEquals(0x7B5B3A, BiomeColors.m_108811_(level, pos(12, 40, -7)));
    }
}
