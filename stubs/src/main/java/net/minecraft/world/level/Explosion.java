// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

/** Recorded, not simulated: no blocks break and no entity is hurt. */
public class Explosion {
    private final Entity source;
    public final Vec3 position;
    public final float radius;

    public Explosion(Entity source, double x, double y, double z, float radius) {
        this.source = source;
        this.position = new Vec3(x, y, z);
        this.radius = radius;
    }

    public LivingEntity m_252906_() { // getIndirectSourceEntity
        return source instanceof LivingEntity living ? living : null;
    }
}
