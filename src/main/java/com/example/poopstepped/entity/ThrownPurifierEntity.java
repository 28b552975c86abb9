/*
 * Defines a thrown projectile that works on the server when it hits something. It broadcasts
 * entity event 3, and each client that receives it answers by spawning item particles. It then
 * schedules a task for 200 server ticks later that turns the two poop block types into a fixed
 * vanilla block within a cube around the impact. The projectile discards itself at once, and the
 * scheduled task keeps only the level and the position.
 */
package com.example.poopstepped.entity;

import com.example.poopstepped.ModBlocks;
import com.example.poopstepped.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.TickTask;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class ThrownPurifierEntity extends ThrowableItemProjectile {
    public ThrownPurifierEntity(EntityType<? extends ThrownPurifierEntity> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownPurifierEntity(Level level, LivingEntity shooter) {
        super(ModEntities.THROWN_PURIFIER.get(), shooter, level);
    }

    /**
     * The stack shown by the ThrownItemRenderer registered for this entity comes from this item
     * whenever no other item has been set.
     */
    protected Item m_7881_() { // getDefaultItem
        return ModItems.POOP_PURIFIER.get();
    }

    public void m_7822_(byte id) { // handleEntityEvent
        // The value 3 is the byte broadcast by m_6532_. Each particle's velocity on every axis is
        // (nextFloat - 0.5) * 0.08, so it lies in [-0.04, 0.04). For example, a draw of 0.75 gives
        // 0.02.
        if (id == 3) {
            for (int i = 0; i < 12; i++) {
                this.m_9236_() // level()
                        .m_7106_(new ItemParticleOption(ParticleTypes.f_123752_,
                                new ItemStack(ModItems.POOP_PURIFIER.get())), m_20185_(), m_20186_(),
                                m_20189_(), (this.f_19796_.m_188501_() - 0.5) * 0.08,
                                (this.f_19796_.m_188501_() - 0.5) * 0.08, (this.f_19796_.m_188501_() - 0.5) * 0.08);
            }
        }
    }

    @Override
    protected void m_6532_(HitResult result) { // onHit
        super.m_6532_(result);
        // Because everything runs only on the server, the blocks change once and only one task is
        // scheduled.
        if (!this.m_9236_().f_46443_ && this.m_9236_() instanceof ServerLevel serverLevel) {
            // Clients receive this as a call to m_7822_(3) and spawn the particles.
            m_9236_().m_7605_(this, (byte) 3);
            final BlockPos finalPos;
            BlockPos center;
            // A block hit centres on the struck block. An entity hit has no block, so it falls
            // back to the projectile's own block position.
            if (result instanceof BlockHitResult blockHit) {
                center = blockHit.m_82425_();
            } else {
                center = m_20183_(); // blockPosition
            }
            finalPos = center;
            // The task is due at the current server tick count plus 200, and the server runs it
            // once its tick count reaches that. It captures only the level and the position, so it
            // still works after the entity below is discarded.
            serverLevel.m_7654_()
                    .m_6937_(new TickTask(serverLevel.m_7654_().m_129921_() + 200,
                            () -> purifyArea(serverLevel, finalPos, 5)));
            // The projectile is removed on impact, whether the hit was on a block or an entity.
            m_146870_(); // discard
        }
    }

    /**
     * The cube runs from -radius to +radius on each axis. With radius 5 that is 11 × 11 × 11 =
     * 1331 positions, each read once. Flag 3 in setBlock updates neighbours and sends the change
     * to clients.
     */
    private static void purifyArea(ServerLevel level, BlockPos center, int radius) {
        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    BlockPos pos = center.m_7918_(x, y, z); // offset
                    BlockState state = level.m_8055_(pos);
                    if (state.m_60713_(ModBlocks.POOP_BLOCK.get())
                            || state.m_60713_(ModBlocks.BECHA_BECHA_POOP.get())) {
                        level.m_7731_(pos, Blocks.f_50069_.m_49966_(), 3); // setBlock
                    }
                }
            }
        }
    }
}
