// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

/** Health from MAX_HEALTH, attributes from the type's default set, effects and the last attacker. */
public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private float health;
    private boolean dead;
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    private DamageSource lastDamageSource;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier defaults = DefaultAttributes.m_22297_(type);
        this.attributes = defaults != null ? defaults : m_21183_().m_22265_();
        this.health = m_21233_();
    }

    @Override
    protected void m_8097_() { }

    public static AttributeSupplier.Builder m_21183_() { // createLivingAttributes
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_)
                .m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_);
    }

    /** Posts LivingTickEvent; unless it is cancelled, ticks and runs aiStep. */
    @Override
    public void m_8119_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this))) {
            return;
        }
        super.m_8119_();
        if (!dead) {
            m_8107_();
        }
    }

    public void m_8107_() { } // aiStep

    /**
     * Base value only; attribute modifiers are not applied, unlike Minecraft.
     */
    public double m_21133_(Attribute attribute) { return attributes.m_22245_(attribute); } // getAttributeValue

    public float m_21223_() { return health; } // getHealth

    public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); } // setHealth

    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); } // getMaxHealth

    @Override
    public boolean m_6084_() { return !m_213877_() && health > 0; }

    /** Lowers health, remembers a living attacker, and dies at zero. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (dead || m_9236_().f_46443_) {
            return false;
        }
        lastDamageSource = source;
        if (source.m_7639_() instanceof LivingEntity attacker) {
            lastHurtByMob = attacker;
            lastHurtByMobTimestamp = f_19797_;
        }
        // The full amount comes off health, with no armor, effects or hurt cooldown reducing it,
        // unlike Minecraft.
        m_21153_(health - amount);
        if (health <= 0) {
            m_6667_(source);
        }
        return true;
    }

    /**
     * Only marks it dead; no death event, drops or death animation follow, unlike Minecraft.
     */
    public void m_6667_(DamageSource source) { dead = true; } // die

    public LivingEntity m_21188_() { return lastHurtByMob; } // getLastHurtByMob

    public int m_21213_() { return lastHurtByMobTimestamp; } // getLastHurtByMobTimestamp

    public DamageSource m_21225_() { return lastDamageSource; } // getLastDamageSource

    public boolean m_7327_(Entity target) { return false; } // doHurtTarget

    /**
     * Always true here, where Minecraft traces the blocks between the two.
     */
    public boolean m_142582_(Entity entity) { return true; } // hasLineOfSight

    public boolean m_213824_() { return false; } // canDisableShield

    public RandomSource m_217043_() { return f_19796_; } // getRandom

    public boolean m_7301_(MobEffectInstance effect) { return true; } // canBeAffected

    /** Adds the effect unless canBeAffected refuses it. */
    public boolean m_7292_(MobEffectInstance effect) { // addEffect
        if (!m_7301_(effect)) {
            return false;
        }
        // A new instance replaces any current one of the same effect, where Minecraft merges them.
        effects.put(effect.m_19544_(), effect);
        return true;
    }

    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); } // getEffect

    public ItemStack m_21120_(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.f_41583_); } // getItemInHand

    public void m_21008_(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); } // setItemInHand

    public InteractionHand m_7655_() { return InteractionHand.MAIN_HAND; } // getUsedItemHand

    public void m_21190_(InteractionHand hand) { } // broadcastBreakEvent: client animation only

    public ItemStack m_6298_(ItemStack weapon) { return ItemStack.f_41583_; } // getProjectile
}
