package com.example.poopstepped.item;

import com.example.poopstepped.ModItems;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * The tier shared by the poop tools. The repair ingredient is looked up on each call, because the
 * POOP item exists only after the registry has fired.
 */
public enum PoopToolTier implements Tier {
    POOP(2, 250, 6.0F, 2.0F, 14);

    private final int level;
    private final int uses;
    private final float speed;
    private final float attackDamageBonus;
    private final int enchantmentValue;

    PoopToolTier(int level, int uses, float speed, float attackDamageBonus, int enchantmentValue) {
        this.level = level;
        this.uses = uses;
        this.speed = speed;
        this.attackDamageBonus = attackDamageBonus;
        this.enchantmentValue = enchantmentValue;
    }

    @Override
    public int m_6609_() { // getUses
        return this.uses;
    }

    @Override
    public float m_6624_() { // getSpeed
        return this.speed;
    }

    @Override
    public float m_6631_() { // getAttackDamageBonus
        return this.attackDamageBonus;
    }

    @Override
    public int m_6604_() { // getLevel
        return this.level;
    }

    @Override
    public int m_6601_() { // getEnchantmentValue
        return this.enchantmentValue;
    }

    @Override
    public Ingredient m_6282_() { // getRepairIngredient
        return Ingredient.m_43929_(ModItems.POOP.get());
    }
}
