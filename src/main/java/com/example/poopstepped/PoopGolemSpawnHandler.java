/*
 * Builds a golem from placed blocks when an entity places a CarvedPumpkinBlock, unless m_5776_ is
 * true. It checks that four positions hold BECHA_BECHA_POOP: the middle block under the pumpkin,
 * the block from m_6625_(2), and two opposite neighbours of the middle. The westArm/eastArm pair
 * is tried before the north/south pair. On a match, spawnGolem clears all five positions and adds
 * a PoopGolemEntity at the middle block.
 */
package com.example.poopstepped;

import com.example.poopstepped.entity.ModEntities;
import com.example.poopstepped.entity.PoopGolemEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CarvedPumpkinBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "poop_stepped")
public class PoopGolemSpawnHandler {

    @SubscribeEvent
    public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
        if (event.getLevel().m_5776_()) return;

        BlockState placedState = event.getPlacedBlock();
        BlockPos pos = event.getPos();
        // The cast needs the event's level to be a Level; any other LevelAccessor would throw
        // ClassCastException here.
        Level level = (Level) event.getLevel();

        if (placedState.m_60734_() instanceof CarvedPumpkinBlock) {
            trySpawnPoopGolem(level, pos);
        }
    }

    private static void trySpawnPoopGolem(Level level, BlockPos pumpkinPos) {
        // 南瓜下方的身体方块与东西两侧手臂
        BlockPos centerPos = pumpkinPos.m_7495_();
        BlockPos bottomPos = pumpkinPos.m_6625_(2);
        BlockPos westArm = centerPos.m_122024_();
        BlockPos eastArm = centerPos.m_122029_();

        // 检查东西方向
        boolean eastWestMatch = checkPattern(level, centerPos, bottomPos, westArm, eastArm);
        
        // 检查南北方向
        BlockPos northArm = centerPos.m_122012_();
        BlockPos southArm = centerPos.m_122019_();
        // Both patterns are evaluated every time. When both match, only the westArm/eastArm pair
        // is used, and the other two arm blocks stay in place.
        boolean northSouthMatch = checkPattern(level, centerPos, bottomPos, northArm, southArm);

        if (eastWestMatch) {
            spawnGolem(level, pumpkinPos, centerPos, bottomPos, westArm, eastArm);
        } else if (northSouthMatch) {
            spawnGolem(level, pumpkinPos, centerPos, bottomPos, northArm, southArm);
        }
    }

    private static boolean checkPattern(Level level, BlockPos center, BlockPos bottom, BlockPos arm1, BlockPos arm2) {
        // && stops at the first position whose state fails m_60713_ against BECHA_BECHA_POOP, so
        // all four must match.
        return level.m_8055_(center).m_60713_(ModBlocks.BECHA_BECHA_POOP.get()) &&
               level.m_8055_(bottom).m_60713_(ModBlocks.BECHA_BECHA_POOP.get()) &&
               level.m_8055_(arm1).m_60713_(ModBlocks.BECHA_BECHA_POOP.get()) &&
               level.m_8055_(arm2).m_60713_(ModBlocks.BECHA_BECHA_POOP.get());
    }

    private static void spawnGolem(Level level, BlockPos pumpkinPos, BlockPos center, BlockPos bottom, BlockPos arm1, BlockPos arm2) {
        // 移除方块
        level.m_7731_(pumpkinPos, Blocks.f_50016_.m_49966_(), 3);
        level.m_7731_(center, Blocks.f_50016_.m_49966_(), 3);
        level.m_7731_(bottom, Blocks.f_50016_.m_49966_(), 3);
        level.m_7731_(arm1, Blocks.f_50016_.m_49966_(), 3);
        level.m_7731_(arm2, Blocks.f_50016_.m_49966_(), 3);

        // 生成傀儡
        PoopGolemEntity golem = ModEntities.POOP_GOLEM.get().m_20615_(level);
        if (golem != null) {
            // Adding 0.5 puts the golem in the middle of the block's column: a middle block at
            // x=10, z=-4 gives 10.5 and -3.5, while y stays at the middle block's height.
            golem.m_7678_(center.m_123341_() + 0.5, center.m_123342_(), center.m_123343_() + 0.5, 0.0F, 0.0F);
            level.m_7967_(golem);
        }
    }
}
