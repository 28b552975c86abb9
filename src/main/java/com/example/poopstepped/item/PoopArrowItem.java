/*
 * Ammo item whose arrows are poop arrow entities, for any bow that asks its ammo item to create
 * the arrow.
 */
package com.example.poopstepped.item;

import com.example.poopstepped.entity.PoopArrowEntity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PoopArrowItem extends ArrowItem {
    public PoopArrowItem(Item.Properties properties) {
        super(properties);
    }

    /**
     * The arrow is built for the shooter, so it starts at the shooter and is owned by them. Its
     * damage and speed are set afterwards by the bow that fires it.
     */
    public AbstractArrow m_6394_(Level level, ItemStack stack, LivingEntity shooter) {
        return new PoopArrowEntity(level, shooter);
    }
}
