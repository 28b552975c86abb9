/*
 * Defines a block that gives status effects to living entities passed to m_141947_ and turns
 * neighbouring blocks into more of itself. Because m_6724_ returns true, the block takes random
 * ticks, and m_213898_ hands each of the six neighbours to trySpread. trySpread filters a target
 * by coordinate bounds, by air, by a fixed set of excluded blocks and by name substrings before
 * placing a new poop block.
 */
package com.example.poopstepped.block;

import com.example.poopstepped.ModBlocks;
import com.example.poopstepped.entity.PoopZombieEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class PoopBlock extends Block {
    // Maximum distance on X and Z from the world origin where poop can spread
    private static final int MAX_SPREAD_RADIUS = 1000;

    public PoopBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {
        if (entity instanceof LivingEntity living) {
            if (living instanceof PoopZombieEntity) {
                living.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 200, 2));
                living.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 200, 4));
            } else {
                living.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 0)); // 10 seconds
                living.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 200, 1));
            }
        }
        // Calling the superclass keeps its default handling for every entity, after any effects
        // have been added.
        super.m_141947_(level, pos, state, entity);
    }

    /**
     * Runs on the random ticks enabled by m_6724_ and tries all six neighbours, so one call can
     * convert up to six blocks. Each converted block then takes random ticks itself and can spread
     * further.
     */
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Spread to all adjacent non-air blocks
        trySpread(level, pos, pos.m_7494_());
        trySpread(level, pos, pos.m_7495_());
        trySpread(level, pos, pos.m_122012_());
        trySpread(level, pos, pos.m_122019_());
        trySpread(level, pos, pos.m_122029_());
        trySpread(level, pos, pos.m_122024_());
    }

    private void trySpread(ServerLevel level, BlockPos sourcePos, BlockPos targetPos) {
        // Check distance from origin
        if (Math.abs(targetPos.m_123341_()) > MAX_SPREAD_RADIUS || Math.abs(targetPos.m_123343_()) > MAX_SPREAD_RADIUS) {
            return;
        }

        BlockState targetState = level.m_8055_(targetPos);
        Block targetBlock = targetState.m_60734_();

        // Never spread into air
        if (targetState.m_60795_()) return;

        // Blocks that poop never replaces
        if (targetBlock == ModBlocks.POOP_BLOCK.get()) return;
        // These identity comparisons match only the exact Block instances listed. Any block not
        // named here can still be caught by the name filter below, or else be converted.
        if (targetBlock == Blocks.f_50752_) return;
        if (targetBlock == Blocks.f_50080_) return;
        if (targetBlock == Blocks.f_50723_) return;
        if (targetBlock == Blocks.f_220863_) return;
        if (targetBlock == Blocks.f_50087_) return;
        if (targetBlock == Blocks.f_50325_) return;
        if (targetBlock == Blocks.f_50265_) return;
        if (targetBlock == Blocks.f_50618_) return;
        if (targetBlock == Blocks.f_50456_) return;
        if (targetBlock == Blocks.f_50258_) return;
        if (targetBlock == Blocks.f_50257_) return;
        if (targetBlock == Blocks.f_50142_) return;
        if (targetBlock == Blocks.f_50375_) return;
        if (targetBlock == Blocks.f_50272_) return;
        if (targetBlock == Blocks.f_50448_) return;
        if (targetBlock == Blocks.f_50447_) return;
        if (targetBlock == Blocks.f_50677_) return;
        if (targetBlock == Blocks.f_50454_) return;
        if (targetBlock == Blocks.f_50678_) return;
        if (targetBlock == Blocks.f_50039_) return;
        if (targetBlock == Blocks.f_50040_) return;
        if (targetBlock == Blocks.f_50032_) return;
        if (targetBlock == Blocks.f_50110_) return;
        if (targetBlock == Blocks.f_50081_) return;
        if (targetBlock == Blocks.f_50082_) return;
        if (targetBlock == Blocks.f_50139_) return;
        if (targetBlock == Blocks.f_50140_) return;
        if (targetBlock == Blocks.f_50174_) return;
        if (targetBlock == Blocks.f_50123_) return;
        if (targetBlock == Blocks.f_50681_) return;
        if (targetBlock == Blocks.f_50682_) return;
        if (targetBlock == Blocks.f_49990_) return;
        if (targetBlock == Blocks.f_49991_) return;
        if (targetBlock == Blocks.f_50450_) return;
        if (targetBlock == Blocks.f_49997_) return;
        if (targetBlock == Blocks.f_152469_) return;
        if (targetBlock == Blocks.f_49996_) return;
        if (targetBlock == Blocks.f_152468_) return;
        if (targetBlock == Blocks.f_152505_) return;
        if (targetBlock == Blocks.f_152506_) return;
        if (targetBlock == Blocks.f_49995_) return;
        if (targetBlock == Blocks.f_152467_) return;
        if (targetBlock == Blocks.f_49998_) return;
        if (targetBlock == Blocks.f_50173_) return;
        if (targetBlock == Blocks.f_152473_) return;
        if (targetBlock == Blocks.f_50264_) return;
        if (targetBlock == Blocks.f_152479_) return;
        if (targetBlock == Blocks.f_50059_) return;
        if (targetBlock == Blocks.f_152472_) return;
        if (targetBlock == Blocks.f_50089_) return;
        if (targetBlock == Blocks.f_152474_) return;
        if (targetBlock == Blocks.f_50331_) return;
        if (targetBlock == Blocks.f_50722_) return;
        if (targetBlock == Blocks.f_50353_) return;
        if (targetBlock == Blocks.f_152598_) return;
        if (targetBlock == Blocks.f_152599_) return;
        if (targetBlock == Blocks.f_152600_) return;
        if (targetBlock == Blocks.f_50075_) return;
        if (targetBlock == Blocks.f_152504_) return;
        if (targetBlock == Blocks.f_50074_) return;
        if (targetBlock == Blocks.f_50330_) return;
        if (targetBlock == Blocks.f_50268_) return;
        if (targetBlock == Blocks.f_50060_) return;
        if (targetBlock == Blocks.f_50090_) return;
        if (targetBlock == Blocks.f_50721_) return;
        if (targetBlock == Blocks.f_152490_) return;
        if (targetBlock == Blocks.f_152491_) return;

        // Check for various block types by name
        String blockName = targetBlock.m_7705_();
        // The string from m_7705_ is matched by substring, so a name that holds one of these words
        // anywhere, for example "ore" inside a longer word, is skipped too.
        if (blockName.contains("slab")) return;
        if (blockName.contains("stairs")) return;
        if (blockName.contains("fence")) return;
        if (blockName.contains("wall")) return;
        if (blockName.contains("door")) return;
        if (blockName.contains("sign")) return;
        if (blockName.contains("bed")) return;
        if (blockName.contains("chest")) return;
        if (blockName.contains("ore")) return;
        if (blockName.contains("torch")) return;

        // Reached only after every filter passes. The target is replaced with the poop block's
        // default state, whatever it held before.
        level.m_7731_(targetPos, ModBlocks.POOP_BLOCK.get().m_49966_(), 3);
    }

    /**
     * Returning true for every state puts each poop block into random ticking, which is what
     * drives spreading.
     */
    public boolean m_6724_(BlockState state) {
        return true; // Enable random ticks
    }
}
