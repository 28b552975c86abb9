/*
 * On each FinalizeSpawn event, if the block beneath the spawn position is POOP_BLOCK, every mob
 * except a PoopZombieEntity has its spawn cancelled. PoopZombieEntity spawns there go through
 * unchanged.
 */
package com.example.poopstepped;

import com.example.poopstepped.entity.PoopZombieEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "poop_stepped")
public class PoopSpawnHandler {

    @SubscribeEvent
    public static void onCheckSpawn(MobSpawnEvent.FinalizeSpawn event) {
        LevelAccessor level = event.getLevel();
        // The event's double coordinates become a block position through m_274561_ before the
        // block one lower is read.
        BlockPos pos = BlockPos.m_274561_(event.getX(), event.getY(), event.getZ());
        BlockPos belowPos = pos.m_7495_();
        
        // 检查下方方块是否为粪块
        BlockState belowState = level.m_8055_(belowPos);
        if (belowState.m_60713_(ModBlocks.POOP_BLOCK.get())) {
            // 只允许粪便僵尸生成
            if (!(event.getEntity() instanceof PoopZombieEntity)) {
                event.setSpawnCancelled(true);
            }
        }
    }
}
