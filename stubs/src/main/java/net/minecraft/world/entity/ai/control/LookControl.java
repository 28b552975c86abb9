// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/** Records the last place it was told to look at. */
public class LookControl {
    public Vec3 wanted;

    public void m_24946_(double x, double y, double z) { wanted = new Vec3(x, y, z); } // setLookAt

    public void m_24960_(Entity entity, float yMax, float xMax) { // setLookAt
        m_24946_(entity.m_20185_(), entity.m_20188_(), entity.m_20189_());
    }
}
