/*
 * An arrow that runs the normal arrow hit handling first, then gives any living entity it strikes
 * two mob effects. A fresh single poop arrow item is its item stack.
 */
package com.example.poopstepped.entity;

import com.example.poopstepped.ModItems;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public class PoopArrowEntity extends AbstractArrow {

    public PoopArrowEntity(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    public PoopArrowEntity(Level level, LivingEntity shooter) {
        super(ModEntities.POOP_ARROW.get(), shooter, level);
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        if (result.m_82443_() instanceof LivingEntity living) {
            // Each effect lasts 100 ticks, five seconds at 20 ticks per second, at amplifier 1,
            // which is level II. Targets that are not living get nothing.
            living.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100, 1));
            living.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 1));
        }
    }

    @Override
    protected ItemStack m_7941_() {
        return new ItemStack(ModItems.POOP_ARROW.get());
    }
}
