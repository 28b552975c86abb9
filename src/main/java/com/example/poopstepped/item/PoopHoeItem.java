/*
 * A hoe whose use on a block replaces it with a poop block instead of tilling it, but only when
 * the clicked block is one of five specific vanilla blocks. Only the server changes the block,
 * plays the sound and takes one durability, and durability is taken only when a player is present.
 * Both sides report a sided success. Any other block passes without reaching the vanilla hoe
 * logic, so the normal tilling never happens.
 */
package com.example.poopstepped.item;

import com.example.poopstepped.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class PoopHoeItem extends HoeItem {
    public PoopHoeItem(Tier tier, int attackDamageBonus, float attackSpeed, Item.Properties properties) {
        super(tier, attackDamageBonus, attackSpeed, properties);
    }

    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos blockpos = context.m_8083_();
        BlockState blockstate = level.m_8055_(blockpos);
        Player player = context.m_43723_();
        if (blockstate.m_60713_(Blocks.f_50493_)
                || blockstate.m_60713_(Blocks.f_50440_)
                || blockstate.m_60713_(Blocks.f_152481_)
                || blockstate.m_60713_(Blocks.f_50546_)
                || blockstate.m_60713_(Blocks.f_152549_)) {

            if (!level.f_46443_) {
                // The flags are 3 | 8, which is 11. The 3 part updates neighbours and sends the
                // new block to clients.
                level.m_7731_(blockpos, ModBlocks.POOP_BLOCK.get().m_49966_(), 3 | 8);
                level.m_5594_(null, blockpos, SoundEvents.f_11955_, SoundSource.BLOCKS, 1.0F, 1.0F);
                // A use with no player attached, as the context allows, changes the block without
                // costing durability.
                if (player != null) {
                    context.m_43722_().m_41622_(1, player, (p) -> {
                        p.m_21190_(context.m_43724_());
                    });
                }
            }

            // The client gets SUCCESS, so the hand swings, and the server gets CONSUME.
            return InteractionResult.m_19078_(level.f_46443_);
        }
        // PASS is returned without calling super, so vanilla hoe tilling is never tried, even on
        // blocks a normal hoe would till.
        return InteractionResult.PASS;
    }
}
