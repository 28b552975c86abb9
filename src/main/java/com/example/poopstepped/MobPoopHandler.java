/*
 * Makes each mob drop a POOP item on a repeating per-mob countdown, skipping mobs whose level has
 * f_46443_ set. onLivingTick keeps the remaining ticks in poopTimers, keyed by UUID. When the
 * count runs out, it plays a sound, drops the stack and re-arms the timer. onEntityLeaveLevel
 * deletes the entry so the shared static map drops mobs that are gone.
 */
package com.example.poopstepped;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "poop_stepped")
public class MobPoopHandler {
    /**
     * An entry is written the first time a mob is seen, rewritten on every tick after that and
     * removed when the mob leaves its level.
     */
    private static final Map<UUID, Integer> poopTimers = new HashMap<>();
    private static final int MIN_TIME = 100;
    private static final int MAX_TIME = 200;

    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        if (!(event.getEntity() instanceof Mob mob)) return;
        
        if (mob.m_9236_().f_46443_) return;
        
        UUID id = mob.m_20148_();
        // The default argument is computed on every call, even for known mobs. A new mob whose
        // default comes out as 150 is stored as 149 and drops on its 150th tick.
        int timer = poopTimers.getOrDefault(id, mob.m_217043_().m_188503_(MIN_TIME) + MIN_TIME);
        timer--;
        
        if (timer <= 0) {
            mob.m_5496_(SoundEvents.f_11752_, 1.0f, (mob.m_217043_().m_188501_() - mob.m_217043_().m_188501_()) * 0.2f + 0.8f);
            mob.m_19983_(new ItemStack(ModItems.POOP.get()));
            timer = mob.m_217043_().m_188503_(MIN_TIME) + MIN_TIME;
        }
        
        poopTimers.put(id, timer);
    }

    @SubscribeEvent
    public static void onEntityLeaveLevel(EntityLeaveLevelEvent event) {
        poopTimers.remove(event.getEntity().m_20148_());
    }
}
