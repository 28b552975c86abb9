// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/** Position, rotation, motion, removal and synched data; no physics. */
public abstract class Entity {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    protected final RandomSource f_19796_ = RandomSource.m_216327_(); // random
    protected final SynchedEntityData f_19804_; // entityData
    public boolean f_19850_; // blocksBuilding
    public double f_19854_, f_19855_, f_19856_; // xo, yo, zo
    public int f_19797_; // tickCount
    private final EntityType<?> type;
    private final Level level;
    private final int id = ENTITY_COUNTER.incrementAndGet();
    private final UUID uuid = UUID.randomUUID();
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot, xRot;
    private boolean onGround, removed;
    private int remainingFireTicks;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
    }

    protected abstract void m_8097_(); // defineSynchedData

    protected void m_7378_(CompoundTag tag) { } // readAdditionalSaveData

    protected void m_7380_(CompoundTag tag) { } // addAdditionalSaveData

    public CompoundTag m_20240_(CompoundTag tag) { m_7380_(tag); return tag; } // saveWithoutId

    public void m_20258_(CompoundTag tag) { m_7378_(tag); } // load

    /**
     * Only records the old position and counts ticks and fire down; Minecraft also deals fire
     * damage and handles fluids here.
     */
    public void m_8119_() { // tick
        f_19854_ = m_20185_();
        f_19855_ = m_20186_();
        f_19856_ = m_20189_();
        f_19797_++;
        if (remainingFireTicks > 0) {
            remainingFireTicks--;
        }
    }

    public Level m_9236_() { return level; } // level

    public int m_19879_() { return id; } // getId

    public UUID m_20148_() { return uuid; } // getUUID

    public double m_20185_() { return position.f_82479_; } // getX

    public double m_20186_() { return position.f_82480_; } // getY

    public double m_20189_() { return position.f_82481_; } // getZ

    public double m_20227_(double scale) { return m_20186_() + type.height * scale; } // getY(scale)

    public double m_20188_() { return m_20186_() + type.height * 0.85; } // getEyeY

    public Vec3 m_20182_() { return position; } // position

    public BlockPos m_20183_() { return BlockPos.m_274561_(m_20185_(), m_20186_(), m_20189_()); } // blockPosition

    public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); } // setPos

    public void m_146884_(Vec3 pos) { m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_); } // setPos

    public void m_7678_(double x, double y, double z, float yRot, float xRot) { // moveTo
        m_6034_(x, y, z);
        f_19854_ = x;
        f_19855_ = y;
        f_19856_ = z;
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public float m_146908_() { return yRot; } // getYRot

    public float m_146909_() { return xRot; } // getXRot

    public void m_146922_(float yRot) { this.yRot = yRot; } // setYRot

    /** The unit vector the entity faces. */
    public Vec3 m_20154_() { // getLookAngle
        double y = Math.toRadians(yRot), x = Math.toRadians(xRot);
        return new Vec3(-Math.sin(y) * Math.cos(x), -Math.sin(x), Math.cos(y) * Math.cos(x));
    }

    public Vec3 m_20184_() { return deltaMovement; } // getDeltaMovement

    public void m_20256_(Vec3 motion) { deltaMovement = motion; } // setDeltaMovement

    public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); } // setDeltaMovement

    /** Adds the movement to the position; nothing collides. */
    public void m_6478_(MoverType type, Vec3 movement) { // move
        m_146884_(position.m_82520_(movement.f_82479_, movement.f_82480_, movement.f_82481_));
    }

    public boolean m_20096_() { return onGround; } // onGround

    public void m_6853_(boolean onGround) { this.onGround = onGround; } // setOnGround

    /**
     * Both always false; Minecraft reads a synched no-gravity flag and checks the fluids around
     * the entity.
     */
    public boolean m_20068_() { return false; } // isNoGravity

    public boolean m_20073_() { return false; } // updateInWaterStateAndDoFluidPushing

    public AABB m_20191_() { // getBoundingBox
        double w = type.width / 2;
        return new AABB(m_20185_() - w, m_20186_(), m_20189_() - w, m_20185_() + w, m_20186_() + type.height, m_20189_() + w);
    }

    public double m_20280_(Entity o) { // distanceToSqr
        double dx = m_20185_() - o.m_20185_(), dy = m_20186_() - o.m_20186_(), dz = m_20189_() - o.m_20189_();
        return dx * dx + dy * dy + dz * dz;
    }

    public float m_20270_(Entity o) { return (float) Math.sqrt(m_20280_(o)); } // distanceTo

    /**
     * No fire-protection reduction, which Minecraft applies to living entities.
     */
    public void m_20254_(int seconds) { remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); } // setSecondsOnFire

    public boolean m_6060_() { return remainingFireTicks > 0; } // isOnFire

    public boolean m_6087_() { return false; } // isPickable

    public boolean m_213877_() { return removed; } // isRemoved

    public void m_146870_() { removed = true; } // discard

    public boolean m_6084_() { return !removed; } // isAlive

    public boolean m_6469_(DamageSource source, float amount) { return false; } // hurt

    public DamageSources m_269291_() { return level.m_269111_(); } // damageSources

    public void m_7822_(byte event) { } // handleEntityEvent

    public void m_7350_(EntityDataAccessor<?> key) { } // onSyncedDataUpdated

    protected MovementEmission m_142319_() { return MovementEmission.ALL; } // getMovementEmission

    public SoundSource m_5720_() { return SoundSource.NEUTRAL; } // getSoundSource

    public void m_5496_(SoundEvent sound, float volume, float pitch) { // playSound
        // Plays even for a silent entity; Minecraft skips the sound then.
        level.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), sound, m_5720_(), volume, pitch);
    }

    /** Drops the stack as an item entity where this entity stands. */
    public ItemEntity m_19983_(ItemStack stack) { // spawnAtLocation
        if (stack.m_41619_() || level.f_46443_) {
            return null;
        }
        // No pickup delay is set, unlike Minecraft, which gives the drop its default delay.
        ItemEntity item = new ItemEntity(level, m_20185_(), m_20186_(), m_20189_(), stack);
        level.m_7967_(item);
        return item;
    }

    public enum MovementEmission { NONE, SOUNDS, EVENTS, ALL }
}
