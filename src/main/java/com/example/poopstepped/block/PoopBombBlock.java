/*
 * Defines a bomb block that turns into a PoopBombEntity when triggered. Placement and neighbour
 * updates both check m_276867_, right-clicking with either of two items lights it, and a
 * projectile for which m_6060_ is true lights it. Being caught in an explosion spawns an entity
 * with a short random fuse. Every path except the explosion one goes through explode.
 */
package com.example.poopstepped.block;

import com.example.poopstepped.entity.PoopBombEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class PoopBombBlock extends Block {

    public PoopBombBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        // m_6807_ and m_6861_ run this same check, and neither passes an igniter.
        if (level.m_276867_(pos)) {
            explode(level, pos, null);
        }
    }

    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        if (level.m_276867_(pos)) {
            explode(level, pos, null);
        }
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack itemstack = player.m_21120_(hand);
        // With f_42409_, the stack loses durability through m_41622_, whose callback calls
        // m_21190_ for the hand. With f_42613_, one item is used up unless the player's f_35937_
        // ability flag is set.
        if (itemstack.m_150930_(Items.f_42409_) || itemstack.m_150930_(Items.f_42613_)) {
            explode(level, pos, player);
            if (itemstack.m_150930_(Items.f_42409_)) {
                itemstack.m_41622_(1, player, (player1) -> {
                    player1.m_21190_(hand);
                });
            } else {
                if (!player.m_150110_().f_35937_) {
                    itemstack.m_41774_(1);
                }
            }
            // The result comes from f_46443_, the same flag that gates explode.
            return InteractionResult.m_19078_(level.f_46443_);
        } else {
            return InteractionResult.PASS;
        }
    }

    public void m_7592_(Level level, BlockPos pos, Explosion explosion) {
        if (!level.f_46443_) {
            PoopBombEntity poopBombEntity = new PoopBombEntity(level, pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, explosion.m_252906_());
            // The fuse is 10 plus a draw bounded by 20, so a draw of 7 gives 17. This path skips
            // explode, so no sound plays and the igniter comes from the explosion's m_252906_.
            poopBombEntity.setFuse(level.f_46441_.m_188503_(20) + 10);
            level.m_7967_(poopBombEntity);
        }
    }

    public void m_5581_(Level level, BlockState state, BlockHitResult hit, Projectile projectile) {
        if (!level.f_46443_) {
            BlockPos pos = hit.m_82425_();
            if (projectile.m_6060_()) {
                // The projectile's owner becomes the igniter only when it is a LivingEntity;
                // otherwise the igniter is null.
                explode(level, pos, projectile.m_19749_() instanceof LivingEntity ? (LivingEntity)projectile.m_19749_() : null);
            }
        }
    }

    private static void explode(Level level, BlockPos pos, LivingEntity igniter) {
        if (!level.f_46443_) {
            // Replace bomb block with air; the spawned entity takes over
            level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 11);

            // The entity is centred on x and z and sits at the block's base y. The igniter is
            // null, a Player or the projectile's living owner, depending on the caller.
            PoopBombEntity poopBombEntity = new PoopBombEntity(level, pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, igniter);
            level.m_7967_(poopBombEntity);
            level.m_5594_(null, pos, SoundEvents.f_12512_, SoundSource.BLOCKS, 1.0F, 1.0F);
        }
    }
}
