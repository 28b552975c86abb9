/*
 * An iron golem variant that hunts the mod's zombies and mothers. Its goal setup does not call
 * super, so only the goals shown here are added there. Its static attribute builder supplies its
 * own stats, and m_7301_ answers false for every effect instance.
 */
package com.example.poopstepped.entity;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PoopGolemEntity extends IronGolem {

    public PoopGolemEntity(EntityType<? extends IronGolem> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void m_8099_() {
        // Lower numbers take priority. Melee comes first, and its true flag keeps it chasing a
        // target it cannot see.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 0.6D));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        // Retaliation outranks hunting, zombies come before mothers, and both searches require
        // line of sight.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, PoopZombieEntity.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, PoopMotherEntity.class, true));
    }

    /**
     * Being static, this hides the parent's builder of the same name rather than overriding it.
     * Attribute registration must call this class's version to get these values.
     */
    public static AttributeSupplier.Builder m_28883_() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 280.0D)
                .m_22268_(Attributes.f_22281_, 30.0D)
                .m_22268_(Attributes.f_22279_, 0.25D)
                .m_22268_(Attributes.f_22278_, 1.0D);
    }

    @Override
    public boolean m_7301_(MobEffectInstance effectInstance) {
        return false;
    }
}
