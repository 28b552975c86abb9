/*
 * Keeps the parent's use logic (sound, stat, stack shrink) and only swaps the projectile factory.
 */
package com.example.poopstepped.item;

import com.example.poopstepped.entity.ThrownPurifierEntity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

/**
 * Thrown the same way as throwable poop, but as a ThrownPurifierEntity.
 */
public class PoopPurifierItem extends ThrowablePoopItem {
    public PoopPurifierItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    protected ThrowableItemProjectile createProjectile(Level level, Player player) {
        // The parent's use method calls this hook only where f_46443_ is false, then sets the
        // stack and shoots the result.
        return new ThrownPurifierEntity(level, player);
    }
}
