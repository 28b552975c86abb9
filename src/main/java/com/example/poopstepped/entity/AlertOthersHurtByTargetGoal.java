package com.example.poopstepped.entity;

import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.phys.AABB;

/**
 * When a mob is hurt by something, this goal alerts nearby PoopZombies
 * without a target, within the hurt mob's follow range, to also target the attacker.
 */
public class AlertOthersHurtByTargetGoal extends HurtByTargetGoal {

    public AlertOthersHurtByTargetGoal(PathfinderMob mob) {
        // No attacker classes are ignored; alerting is limited to our mob type in alertOtherPoopZombies
        super(mob);
    }

    /**
     * Super runs first, so the alert reads the mob's state after the base handling has finished.
     */
    @Override
    public void m_8056_() {
        super.m_8056_();
        alertOtherPoopZombies();
    }

    private void alertOtherPoopZombies() {
        LivingEntity attacker = this.f_26135_.m_21188_();
        // With no attacker there is no one to alert others about, so no zombie is retargeted.
        if (attacker == null) return;
        double range = this.f_26135_.m_21133_(Attributes.f_22277_);
        // The box grows by range on x and z but only 10 on y; with a range of 16 that is 16 blocks
        // sideways each way and 10 up and down.
        AABB aabb = this.f_26135_.m_20191_().m_82377_(range, 10, range);
        // Only PoopZombieEntity instances are picked, never the hurt mob itself, and never zombies
        // that already have a target, so existing fights are left alone.
        List<PoopZombieEntity> nearbyZombies = this.f_26135_.m_9236_().m_6443_(PoopZombieEntity.class, aabb,
                (e) -> e != this.f_26135_ && e.m_5448_() == null);
        for (PoopZombieEntity zombie : nearbyZombies) {
            zombie.m_6710_(attacker);
        }
    }
}
