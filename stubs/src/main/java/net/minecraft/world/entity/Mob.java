// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

/** Goal selectors, controls and a target; its tick runs the target goals, then the others. */
public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector(); // goalSelector
    public final GoalSelector f_21346_ = new GoalSelector(); // targetSelector
    private final LookControl lookControl = new LookControl();
    private final MoveControl moveControl = new MoveControl();
    private final PathNavigation navigation;
    private LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.navigation = new GroundPathNavigation(this, level);
        if (level != null && !level.f_46443_) {
            m_8099_();
        }
    }

    protected void m_8099_() { } // registerGoals

    public static AttributeSupplier.Builder m_21552_() { // createMobAttributes
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0D);
    }

    @Override
    public void m_8107_() {
        // Only the two selectors run; navigation and the move, look and jump controls are not
        // ticked, unlike Minecraft.
        if (!m_9236_().f_46443_) {
            f_21346_.m_25373_();
            f_21345_.m_25373_();
        }
    }

    public LivingEntity m_5448_() { return target; } // getTarget

    public void m_6710_(LivingEntity target) { this.target = target; } // setTarget

    public LookControl m_21563_() { return lookControl; } // getLookControl

    public MoveControl m_21566_() { return moveControl; } // getMoveControl

    public PathNavigation m_21573_() { return navigation; } // getNavigation

    /** Hurts the target by this mob's attack damage. */
    @Override
    public boolean m_7327_(Entity target) {
        // Only the attack damage attribute is dealt, with no enchantment bonus, knockback or fire,
        // unlike Minecraft.
        return target.m_6469_(m_269291_().m_269333_(this), (float) m_21133_(Attributes.f_22281_));
    }
}
