// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public abstract class AbstractArrow extends Projectile {
    public Pickup f_36705_ = Pickup.DISALLOWED; // pickup
    private double baseDamage = 2.0D;
    private boolean critArrow;
    private int knockback;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }

    /** Starts at the shooter's eyes; a player's arrow can be picked up. */
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, level);
        m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_());
        m_5602_(shooter);
        if (shooter instanceof Player) {
            f_36705_ = Pickup.ALLOWED;
        }
    }

    @Override
    protected void m_8097_() { }

    protected abstract ItemStack m_7941_(); // getPickupItem

    public void m_36781_(double damage) { baseDamage = damage; } // setBaseDamage

    public double m_36789_() { return baseDamage; } // getBaseDamage

    public void m_36762_(boolean crit) { critArrow = crit; } // setCritArrow

    public boolean m_36792_() { return critArrow; } // isCritArrow

    public void m_36735_(int knockback) { this.knockback = knockback; } // setKnockback

    public int m_150123_() { return knockback; } // getKnockback

    /** Hurts the entity by the base damage times its speed, rounded up. */
    @Override
    protected void m_5790_(EntityHitResult result) {
        float damage = (float) Math.ceil(m_20184_().m_82553_() * baseDamage);
        result.m_82443_().m_6469_(m_269291_().m_269418_(this, m_19749_()), damage);
    }

    /** A player touching it takes its pickup item, where its pickup allows. */
    public void m_6123_(Player player) { // playerTouch
        if (f_36705_ == Pickup.ALLOWED && player.m_150109_().m_36054_(m_7941_())
                || f_36705_ == Pickup.CREATIVE_ONLY && player.m_150110_().f_35937_) {
            m_146870_();
        }
    }

    public enum Pickup { DISALLOWED, ALLOWED, CREATIVE_ONLY }
}
