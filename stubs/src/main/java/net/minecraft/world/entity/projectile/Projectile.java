// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.entity.projectile;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/** Flies by its motion under gravity and hits the first living entity or block it is in. */
public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

    public Entity m_19749_() { return owner; } // getOwner

    public void m_5602_(Entity owner) { this.owner = owner; } // setOwner

    @Override
    public void m_8119_() {
        super.m_8119_();
        m_6478_(MoverType.SELF, m_20184_());
        // Every projectile falls 0.03 per tick here, where Minecraft's arrows fall 0.05.
        m_20256_(m_20184_().m_82490_(0.99D).m_82520_(0, m_20068_() ? 0 : -0.03D, 0));
        // Hits only living entities overlapping its box after the move, not those along its path
        // as Minecraft's ray trace finds.
        for (LivingEntity e : m_9236_().m_6443_(LivingEntity.class, m_20191_(), e -> e != owner && e.m_6084_())) {
            m_6532_(new EntityHitResult(e));
            return;
        }
        if (!m_9236_().m_8055_(m_20183_()).m_60795_()) {
            m_6532_(new BlockHitResult(m_20182_(), Direction.UP, m_20183_(), false));
        }
    }

    /** Moves along (x, y, z) at the given speed. */
    public void m_6686_(double x, double y, double z, float speed, float inaccuracy) { // shoot
        // Inaccuracy is ignored here, unlike Minecraft, which adds random spread scaled by it.
        Vec3 motion = new Vec3(x, y, z).m_82541_().m_82490_(speed);
        m_20256_(motion);
        m_146922_((float) Math.toDegrees(Math.atan2(motion.f_82479_, motion.f_82481_)));
    }

    /** Shoots along the rotation given, adding the shooter's own motion. */
    public void m_37251_(Entity shooter, float xRot, float yRot, float zOffset, float speed, float inaccuracy) { // shootFromRotation
        double y = Math.toRadians(yRot), x = Math.toRadians(xRot);
        m_6686_(-Math.sin(y) * Math.cos(x), -Math.sin(Math.toRadians(xRot + zOffset)), Math.cos(y) * Math.cos(x), speed, inaccuracy);
        Vec3 m = shooter.m_20184_();
        m_20256_(m_20184_().m_82520_(m.f_82479_, shooter.m_20096_() ? 0 : m.f_82480_, m.f_82481_));
    }

    protected void m_6532_(HitResult result) { // onHit
        if (result instanceof EntityHitResult entityHit) {
            m_5790_(entityHit);
        } else if (result instanceof BlockHitResult blockHit) {
            m_8060_(blockHit);
        }
    }

    protected void m_5790_(EntityHitResult result) { } // onHitEntity

    protected void m_8060_(BlockHitResult result) { // onHitBlock
        BlockState state = m_9236_().m_8055_(result.m_82425_());
        state.m_60734_().m_5581_(m_9236_(), state, result, this);
    }
}
