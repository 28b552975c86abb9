// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Records the last destination; no path is found or followed. */
public class PathNavigation {
    public Vec3 target;

    public PathNavigation(Mob mob, Level level) { }

    public boolean m_26519_(double x, double y, double z, double speed) { // moveTo
        target = new Vec3(x, y, z);
        return true;
    }

    public boolean m_5624_(Entity entity, double speed) { // moveTo
        return m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed);
    }
}
