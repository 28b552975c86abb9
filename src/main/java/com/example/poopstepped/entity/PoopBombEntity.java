/*
 * A bomb entity with a countdown kept in synced entity data. Each tick it pulls its velocity down,
 * damps it, decrements the fuse and, at zero, removes itself. On the side where the level's
 * f_46443_ flag is false it then explodes and scatters a ring of thrown poop entities. While the
 * fuse runs, poop item particles appear only where that flag is true.
 */
package com.example.poopstepped.entity;

import com.example.poopstepped.ModItems;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PoopBombEntity extends Entity {
    /**
     * Synced so both sides count down the same value; m_8097_ defines it with 80 before getFuse or
     * setFuse touch it.
     */
    private static final EntityDataAccessor<Integer> DATA_FUSE_ID = SynchedEntityData.m_135353_(PoopBombEntity.class, EntityDataSerializers.f_135028_);
    private static final int DEFAULT_FUSE = 80;
    @Nullable
    private LivingEntity owner;

    public PoopBombEntity(EntityType<?> type, Level level) {
        super(type, level);
        this.f_19850_ = true;
    }

    public PoopBombEntity(Level level, double x, double y, double z, @Nullable LivingEntity owner) {
        this(ModEntities.POOP_BOMB.get(), level);
        this.m_6034_(x, y, z);
        // Picks a random heading in [0, 2π); the bomb drifts 0.02 that way and rises at 0.2.
        double angle = level.f_46441_.m_188500_() * Math.PI * 2.0D;
        this.m_20334_(-Math.sin(angle) * 0.02D, 0.2D, -Math.cos(angle) * 0.02D);
        this.setFuse(DEFAULT_FUSE);
        this.f_19854_ = x;
        this.f_19855_ = y;
        this.f_19856_ = z;
        this.owner = owner;
    }

    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(DATA_FUSE_ID, DEFAULT_FUSE);
    }

    @Override
    protected MovementEmission m_142319_() {
        return MovementEmission.NONE;
    }

    @Override
    public boolean m_6087_() {
        return !this.m_213877_();
    }

    @Override
    public void m_8119_() {
        if (!this.m_20068_()) {
            this.m_20256_(this.m_20184_().m_82520_(0.0D, -0.04D, 0.0D));
        }

        this.m_6478_(MoverType.SELF, this.m_20184_());
        this.m_20256_(this.m_20184_().m_82490_(0.98D));
        if (this.m_20096_()) {
            // Scaling by (0.7, -0.5, 0.7) reverses vertical motion at half strength and keeps 70%
            // of horizontal motion.
            this.m_20256_(this.m_20184_().m_82542_(0.7D, -0.5D, 0.7D));
        }

        // Started at DEFAULT_FUSE, the value hits 0 on the 80th tick, four seconds after spawning.
        int fuse = this.getFuse() - 1;
        this.setFuse(fuse);
        if (fuse <= 0) {
            this.m_146870_();
            if (!this.m_9236_().f_46443_) {
                this.explode();
            }
        } else {
            this.m_20073_();
            if (this.m_9236_().f_46443_) {
                this.m_9236_().m_7106_(new ItemParticleOption(ParticleTypes.f_123752_, new ItemStack(ModItems.POOP.get())), this.m_20185_(), this.m_20186_() + 0.5D, this.m_20189_(), 0.0D, 0.0D, 0.0D);
            }
        }
    }

    private void explode() {
        float power = 3.0F;
        this.m_9236_().m_254849_(this, this.m_20185_(), this.m_20227_(0.0625D), this.m_20189_(), power, Level.ExplosionInteraction.TNT);

        int poopCount = 24;
        for (int i = 0; i < poopCount; i++) {
            ThrownPoopEntity poop = new ThrownPoopEntity(this.m_9236_(), this.m_20185_(), this.m_20186_() + 0.5D, this.m_20189_());

            // Yaw steps 15 degrees per fragment around the full circle. Pitch is (r − 0.3)·π/2 for
            // r in [0, 1), about −27° to 63°, so most shots tilt upward.
            double yaw = (2.0 * Math.PI * i) / poopCount;
            double pitch = (m_9236_().f_46441_.m_188500_() - 0.3) * Math.PI * 0.5;

            // Speed runs from 0.8 to 1.6, and vy gets an extra 0.3. For example, i = 0 with pitch
            // 0 and speed 0.8 gives velocity (0.8, 0.3, 0).
            double speed = 0.8 + m_9236_().f_46441_.m_188500_() * 0.8;
            double vx = Math.cos(yaw) * Math.cos(pitch) * speed;
            double vy = Math.sin(pitch) * speed + 0.3;
            double vz = Math.sin(yaw) * Math.cos(pitch) * speed;

            poop.m_20334_(vx, vy, vz);
            m_9236_().m_7967_(poop);
        }
    }

    @Override
    protected void m_7380_(CompoundTag compound) {
        // Stored as a 16-bit short, so only fuse values within the short range survive a save and
        // reload unchanged.
        compound.m_128376_("Fuse", (short)this.getFuse());
    }

    @Override
    protected void m_7378_(CompoundTag compound) {
        this.setFuse(compound.m_128448_("Fuse"));
    }

    public void setFuse(int fuse) {
        this.f_19804_.m_135381_(DATA_FUSE_ID, fuse);
    }

    public int getFuse() {
        return this.f_19804_.m_135370_(DATA_FUSE_ID);
    }

    /**
     * Set only by the positional constructor and never written to the tag. Bombs built through the
     * registry constructor or reloaded from a save return null.
     */
    @Nullable
    public LivingEntity getOwner() {
        return this.owner;
    }
}
