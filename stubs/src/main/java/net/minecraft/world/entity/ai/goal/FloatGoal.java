// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;

/** Vanilla AI that the stand-in does not rebuild: it never starts. */
public class FloatGoal extends Goal {
    public FloatGoal(Mob mob) { }

    @Override
    public boolean m_8036_() { return false; }
}
