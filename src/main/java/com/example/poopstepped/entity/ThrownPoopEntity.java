/*
 * Defines a throwable poop projectile that deals a flat damage value to any entity it hits; on any
 * impact it signals clients to show poop item particles and then removes itself. Damage is 8
 * unless the shooter constructor receives a PoopZombieEntity, which raises it to 15. The server
 * sends event byte 3 from m_6532_, and m_7822_ turns that byte into particles.
 */
package com.example.poopstepped.entity;

import com.example.poopstepped.ModItems;

import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public class ThrownPoopEntity extends ThrowableItemProjectile {

    /**
     * The registry constructor keeps this default of 8.
     */
    private float damage = 8.0f;

    public ThrownPoopEntity(EntityType<? extends ThrownPoopEntity> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownPoopEntity(Level level, double x, double y, double z) {
        super(ModEntities.THROWN_POOP.get(), level);
        this.m_6034_(x, y, z);
        this.damage = 8.0f;
    }

    public ThrownPoopEntity(Level level, net.minecraft.world.entity.LivingEntity shooter) {
        super(ModEntities.THROWN_POOP.get(), shooter, level);
        // Only a PoopZombieEntity shooter raises damage to 15; any other shooter keeps 8.
        if (shooter instanceof PoopZombieEntity) {
            this.damage = 15.0f;
        }
    }

    @Override
    protected net.minecraft.world.item.Item m_7881_() {
        return ModItems.POOP.get();
    }

    @Override
    public void m_7822_(byte id) {
        if (id == 3) {
            // Eight particles at the projectile's position. Each velocity component is a random
            // float in [0, 1) minus 0.5, times 0.08, so it lies between -0.04 and 0.04.
            for (int i = 0; i < 8; ++i) {
                this.m_9236_().m_7106_(
                        new ItemParticleOption(ParticleTypes.f_123752_,
                                new ItemStack(ModItems.POOP.get())),
                        this.m_20185_(),
                        this.m_20186_(),
                        this.m_20189_(),
                        (this.f_19796_.m_188501_() - 0.5) * 0.08,
                        (this.f_19796_.m_188501_() - 0.5) * 0.08,
                        (this.f_19796_.m_188501_() - 0.5) * 0.08
                );
            }
        }
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        // The damage source is built from this projectile and its owner m_19749_; the position
        // constructor sets no owner.
        result.m_82443_().m_6469_(
                this.m_269291_().m_269390_(this, this.m_19749_()),
                this.damage
        );
    }

    @Override
    protected void m_6532_(net.minecraft.world.phys.HitResult result) {
        super.m_6532_(result);
        // Only the side where f_46443_ is false broadcasts byte 3 and removes the projectile.
        if (!this.m_9236_().f_46443_) {
            this.m_9236_().m_7605_(this, (byte) 3);
            this.m_146870_();
        }
    }
}
