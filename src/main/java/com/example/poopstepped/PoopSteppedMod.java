/*
 * Entry point of the mod. The constructor attaches the block, item, entity and creative tab
 * registers to the mod bus and adds three mod-bus listeners. Of these, registerAttributes supplies
 * attribute sets for three custom entity types, and registerSpawnPlacements sets the spawn
 * predicates of two. The handler classes in this package subscribe themselves by annotation and
 * are not referenced here.
 */
package com.example.poopstepped;

import com.example.poopstepped.entity.ModEntities;
import com.example.poopstepped.entity.PoopGolemEntity;
import com.example.poopstepped.entity.PoopMotherEntity;
import com.example.poopstepped.entity.PoopZombieEntity;
import com.mojang.logging.LogUtils;

import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(PoopSteppedMod.MODID)
public class PoopSteppedMod {
    /**
     * The EventBusSubscriber annotations in the handler classes repeat this value as a literal, so
     * changing it means changing them too.
     */
    public static final String MODID = "poop_stepped";
    private static final Logger LOGGER = LogUtils.getLogger();

    public PoopSteppedMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // All four registers have to be attached during construction, before Forge fires the
        // registry events that run their suppliers.
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModEntities.register(modEventBus);
        ModCreativeTabs.register(modEventBus);

        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::registerAttributes);
        modEventBus.addListener(this::registerSpawnPlacements);
        MinecraftForge.EVENT_BUS.register(this);

        LOGGER.info("[poop_stepped] Mod constructor called!");
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        LOGGER.info("[poop_stepped] Common setup - Mod loaded successfully!");
    }

    private void registerAttributes(EntityAttributeCreationEvent event) {
        // Each call builds the attribute set with m_22265_ and binds it to the type; a
        // LivingEntity type left out of this event has no attributes registered for it.
        event.put(ModEntities.POOP_ZOMBIE.get(), PoopZombieEntity.createAttributes().m_22265_());
        event.put(ModEntities.POOP_MOTHER.get(), PoopMotherEntity.m_219463_().m_22265_());
        event.put(ModEntities.POOP_GOLEM.get(), PoopGolemEntity.m_28883_().m_22265_());
    }

    /**
     * Hands each mob's spawn predicate to the game, so both spawn only where their rules allow.
     */
    private void registerSpawnPlacements(SpawnPlacementRegisterEvent event) {
        event.register(ModEntities.POOP_ZOMBIE.get(), SpawnPlacements.Type.ON_GROUND,
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, PoopZombieEntity::checkPoopZombieSpawnRules,
            SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(ModEntities.POOP_MOTHER.get(), SpawnPlacements.Type.ON_GROUND,
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, PoopMotherEntity::checkPoopMotherSpawnRules,
            SpawnPlacementRegisterEvent.Operation.REPLACE);
    }
}
