// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;

public class DamageSources {
    public DamageSource m_269390_(Entity projectile, Entity thrower) { // thrown
        return new DamageSource("thrown", projectile, thrower);
    }

    public DamageSource m_269418_(AbstractArrow arrow, Entity shooter) { // arrow
        return new DamageSource("arrow", arrow, shooter);
    }

    public DamageSource m_269333_(LivingEntity mob) { return new DamageSource("mob", mob, mob); } // mobAttack
}
