// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.phys.Vec3;

/** Records the last position it was told to move to. */
public class MoveControl {
    public Vec3 wanted;

    public void m_6849_(double x, double y, double z, double speed) { wanted = new Vec3(x, y, z); } // setWantedPosition
}
