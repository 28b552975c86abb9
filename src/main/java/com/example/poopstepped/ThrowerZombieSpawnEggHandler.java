/*
 * Lets other code mark that the next Poop Zombie to join a level should become a thrower, through
 * one static flag. markNextAsThrower sets the flag and the join handler clears it.
 */
package com.example.poopstepped;

import com.example.poopstepped.entity.PoopZombieEntity;

import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "poop_stepped")
public class ThrowerZombieSpawnEggHandler {
    private static boolean nextIsThrower = false;

    // Makes the next Poop Zombie that joins a server level a thrower
    public static void markNextAsThrower() {
        nextIsThrower = true;
    }

    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        if (event.getLevel().m_5776_()) return;
        // The flag is used up by the first Poop Zombie that joins afterwards, whatever spawned it.
        if (nextIsThrower && event.getEntity() instanceof PoopZombieEntity zombie) {
            zombie.setThrower(true);
            nextIsThrower = false;
        }
    }
}
