/*
 * Registers a renderer factory for each of the mod's seven entity types when the client fires the
 * renderer registration event. The event arrives on the mod bus and only on the client side. Each
 * factory receives the context that the renderers use to bake their models.
 */
package com.example.poopstepped.entity.client;

import com.example.poopstepped.entity.ModEntities;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "poop_stepped", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModEntityRenderers {
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.POOP_ZOMBIE.get(), PoopZombieRenderer::new);
        event.registerEntityRenderer(ModEntities.POOP_MOTHER.get(), PoopMotherRenderer::new);
        event.registerEntityRenderer(ModEntities.POOP_GOLEM.get(), PoopGolemRenderer::new);
        event.registerEntityRenderer(ModEntities.THROWN_POOP.get(), ThrownPoopRenderer::new);
        // The purifier has no renderer of its own. The vanilla ThrownItemRenderer draws it as a
        // flat item sprite, using the stack from its m_7881_.
        event.registerEntityRenderer(ModEntities.THROWN_PURIFIER.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(ModEntities.POOP_BOMB.get(), PoopBombRenderer::new);
        event.registerEntityRenderer(ModEntities.POOP_ARROW.get(), PoopArrowRenderer::new);
    }
}
