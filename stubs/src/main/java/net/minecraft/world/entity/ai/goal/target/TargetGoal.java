// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

/** Keeps the mob's target while it lives within follow range; stopping clears it. */
public abstract class TargetGoal extends Goal {
    protected final Mob f_26135_; // mob

    public TargetGoal(Mob mob, boolean mustSee) { this(mob, mustSee, false); }

    public TargetGoal(Mob mob, boolean mustSee, boolean mustReach) { this.f_26135_ = mob; }

    @Override
    public boolean m_8045_() {
        LivingEntity target = f_26135_.m_5448_();
        double range = f_26135_.m_21133_(Attributes.f_22277_);
        return target != null && target.m_6084_() && f_26135_.m_20280_(target) <= range * range;
    }

    @Override
    public void m_8041_() { f_26135_.m_6710_(null); }
}
