/*
 * Supplies the single armour material, POOP, whose constructor values are handed back unchanged by
 * the overridden getters. Durability is the only value worked out per call: a per-piece base times
 * the stored multiplier. Defence is picked per piece by a switch over ArmorItem.Type. The repair
 * ingredient is built on each call from ModItems.POOP.
 */
package com.example.poopstepped.item;

import com.example.poopstepped.ModItems;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * The material shared by the four poop armour pieces. Its name points the armour layers at
 * textures/models/armor/poop_layer_1.png and poop_layer_2.png in the poop_stepped namespace.
 */
public enum PoopArmorMaterial implements ArmorMaterial {
    /**
     * Arguments follow the constructor order: multiplier 15; defence 2, 6, 5 and 2 for helmet,
     * chestplate, leggings and boots; enchantment value 9; zero toughness; zero knockback
     * resistance.
     */
    POOP("poop_stepped:poop", 15, 2, 6, 5, 2, 9, 0.0F, 0.0F);

    private final String name;
    private final int durabilityMultiplier;
    private final int helmetDefense;
    private final int chestplateDefense;
    private final int leggingsDefense;
    private final int bootsDefense;
    private final int enchantmentValue;
    private final float toughness;
    private final float knockbackResistance;

    PoopArmorMaterial(String name, int durabilityMultiplier, int helmetDefense, int chestplateDefense,
            int leggingsDefense, int bootsDefense, int enchantmentValue, float toughness, float knockbackResistance) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.helmetDefense = helmetDefense;
        this.chestplateDefense = chestplateDefense;
        this.leggingsDefense = leggingsDefense;
        this.bootsDefense = bootsDefense;
        this.enchantmentValue = enchantmentValue;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
    }

    /**
     * The multiplier times vanilla's base durability for the piece: 11, 16, 15 and 13.
     */
    @Override
    public int m_266425_(ArmorItem.Type type) { // getDurabilityForType
        // With the multiplier of 15 the pieces get 165, 240, 225 and 195 durability, since 11, 16,
        // 15 and 13 are each multiplied by 15.
        return switch (type) {
            case HELMET -> 11;
            case CHESTPLATE -> 16;
            case LEGGINGS -> 15;
            case BOOTS -> 13;
        } * this.durabilityMultiplier;
    }

    @Override
    public int m_7366_(ArmorItem.Type type) { // getDefenseForType
        // Each piece reads its own stored field, so POOP gives 2, 6, 5 and 2, which is 15 across a
        // full set.
        return switch (type) {
            case HELMET -> this.helmetDefense;
            case CHESTPLATE -> this.chestplateDefense;
            case LEGGINGS -> this.leggingsDefense;
            case BOOTS -> this.bootsDefense;
        };
    }

    @Override
    public int m_6646_() { // getEnchantmentValue
        return this.enchantmentValue;
    }

    @Override
    public SoundEvent m_7344_() { // getEquipSound
        return SoundEvents.f_11678_;
    }

    @Override
    public Ingredient m_6230_() { // getRepairIngredient
        // The POOP item is looked up on every call rather than kept in a field.
        return Ingredient.m_43929_(ModItems.POOP.get());
    }

    @Override
    public String m_6082_() { // getName
        return this.name;
    }

    @Override
    public float m_6651_() { // getToughness
        return this.toughness;
    }

    @Override
    public float m_6649_() { // getKnockbackResistance
        return this.knockbackResistance;
    }
}
