package com.example.poopstepped;

import com.example.poopstepped.entity.ModEntities;
import com.example.poopstepped.entity.PoopZombieEntity;

import net.minecraft.world.entity.monster.Zombie;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Replaces about one in ten zombies that join a level with a PoopZombieEntity. Zombies loaded back
 * from disk are not rolled again.
 */
@Mod.EventBusSubscriber(modid = "poop_stepped")
public class PoopZombieSpawnHandler {
    
    // Chance in percent that a joining zombie is replaced
    private static final double SPAWN_CHANCE = 10.0;
    
    @SubscribeEvent
    public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
        if (event.getLevel().m_5776_() || event.loadedFromDisk()) return;
        
        // Excluding PoopZombieEntity keeps the replacements themselves from being rolled again
        // when they join.
        if (event.getEntity() instanceof Zombie zombie && !(event.getEntity() instanceof PoopZombieEntity)) {
            // The roll is scaled to a percentage. For example, 0.07 becomes 7, which is below 10,
            // so that zombie is replaced.
            if (zombie.m_217043_().m_188500_() * 100 < SPAWN_CHANCE) {
                // Cancelling keeps the original zombie out of the level. The new zombie takes over
                // its position and rotation.
                event.setCanceled(true);
                
                PoopZombieEntity poopZombie = ModEntities.POOP_ZOMBIE.get().m_20615_(event.getLevel());
                if (poopZombie != null) {
                    poopZombie.m_7678_(zombie.m_20185_(), zombie.m_20186_(), zombie.m_20189_(), 
                                     zombie.m_146908_(), zombie.m_146909_());
                    event.getLevel().m_7967_(poopZombie);
                }
            }
        }
    }
}
