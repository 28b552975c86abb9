// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.entity.monster.warden;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/** A Warden without its brain: it has no goals of its own. */
public class Warden extends Monster {
    public Warden(EntityType<? extends Monster> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder m_219463_() { // createAttributes
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 500.0D).m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22278_, 1.0D).m_22268_(Attributes.f_22281_, 30.0D);
    }

    /**
     * Accepts any living entity, where Minecraft's Warden also rejects dead, creative, spectator
     * and invulnerable ones.
     */
    public boolean m_219385_(Entity entity) { return entity instanceof LivingEntity; } // canTargetEntity
}
