/*
 * Periodically spawns Poop Zombies and Poop Mothers near players, on top of poop blocks, by
 * listening to level ticks on the Forge event bus. A static counter lets the work run only once
 * every 40 counted ticks. In each pass every player that passes the checks gets one random chance:
 * a random nearby column is scanned up and down for a poop block with two empty spaces above it.
 * At most one mob is spawned per player.
 */
package com.example.poopstepped;

import com.example.poopstepped.entity.ModEntities;
import com.example.poopstepped.entity.PoopMotherEntity;
import com.example.poopstepped.entity.PoopZombieEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "poop_stepped")
public class PoopZombieSpawner {
    /**
     * Every ServerLevel that fires this event shares this counter, so with several levels ticking
     * it advances once per level per tick. Whichever level brings it to 40 runs the pass and
     * resets it.
     */
    private static int tickCounter = 0;

    @SubscribeEvent
    public static void onWorldTick(TickEvent.LevelTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (!(event.level instanceof ServerLevel serverLevel)) return;

        tickCounter++;
        // Calls 1 to 39 return early; the 40th call resets the counter to 0 and falls through to
        // the spawn pass.
        if (tickCounter < 40) return;
        tickCounter = 0;

        RandomSource random = serverLevel.m_213780_();

        serverLevel.m_6907_().forEach(player -> {
            if (player.m_7500_()) return;
            // A draw above 0.1 skips this player, so only draws such as 0.07 go on to a spawn
            // attempt.
            if (random.m_188501_() > 0.1f) return;

            // Each offset is a draw minus 32 (minus 5 for y). For example, draws of 10, 50 and 8
            // give offsets of -22 on x, 18 on z and 3 on y from the player's block position.
            int xOffset = random.m_188503_(64) - 32;
            int zOffset = random.m_188503_(64) - 32;
            int yOffset = random.m_188503_(10) - 5;

            BlockPos checkPos = player.m_20183_().m_7918_(xOffset, yOffset, zOffset);

            // Scans 11 heights, from 5 below to 5 above the chosen point. At the first height that
            // qualifies, a mob spawns and the lambda's return ends the scan for this player.
            for (int ySearch = -5; ySearch <= 5; ySearch++) {
                BlockPos groundPos = checkPos.m_7918_(0, ySearch, 0);
                if (serverLevel.m_8055_(groundPos.m_7495_()).m_60713_(ModBlocks.POOP_BLOCK.get())) {
                    BlockState spawnAt = serverLevel.m_8055_(groundPos);
                    BlockState above = serverLevel.m_8055_(groundPos.m_7494_());

                    if (spawnAt.m_60795_() && above.m_60795_()) {
                        // Read as a squared distance, these bounds keep spawns more than 8 and
                        // less than 50 blocks away (8*8=64, 50*50=2500). A height that fails lets
                        // the scan try the next one.
                        double distanceSq = player.m_20183_().m_123331_(groundPos);
                        if (distanceSq > 64 && distanceSq < 2500) {
                            float rand = random.m_188501_();

                            // One draw picks the type: 0.03 gives a mother, 0.1 a thrower and 0.6
                            // a regular zombie. If an entity cannot be created, the code falls
                            // through to the next type.
                            if (rand < 0.05f) {
                                // Poop Mother spawn
                                PoopMotherEntity mother = ModEntities.POOP_MOTHER.get().m_20615_(serverLevel);
                                if (mother != null) {
                                    mother.m_7678_(groundPos.m_123341_() + 0.5, groundPos.m_123342_(), groundPos.m_123343_() + 0.5,
                                            random.m_188501_() * 360F, 0);
                                    serverLevel.m_7967_(mother);
                                    return;
                                }
                            }
                            if (rand < 0.25f) {
                                // Thrower Poop Zombie
                                PoopZombieEntity zombie = ModEntities.POOP_ZOMBIE.get().m_20615_(serverLevel);
                                if (zombie != null) {
                                    zombie.m_7678_(groundPos.m_123341_() + 0.5, groundPos.m_123342_(), groundPos.m_123343_() + 0.5,
                                            random.m_188501_() * 360F, 0);
                                    zombie.setThrower(true);
                                    serverLevel.m_7967_(zombie);
                                    return;
                                }
                            }

                            // Regular Poop Zombie
                            PoopZombieEntity zombie = ModEntities.POOP_ZOMBIE.get().m_20615_(serverLevel);
                            if (zombie != null) {
                                zombie.m_7678_(groundPos.m_123341_() + 0.5, groundPos.m_123342_(), groundPos.m_123343_() + 0.5,
                                        random.m_188501_() * 360F, 0);
                                serverLevel.m_7967_(zombie);
                                return;
                            }
                        }
                    }
                }
            }
        });
    }
}
