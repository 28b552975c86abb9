package com.example.poopstepped.item;

import com.example.poopstepped.entity.ThrownPoopEntity;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Thrown like a snowball: the projectile from createProjectile leaves along the player's rotation,
 * and one is used up unless f_35937_ is set.
 */
public class ThrowablePoopItem extends Item {
    public ThrowablePoopItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { // use
        ItemStack itemstack = player.m_21120_(hand);
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_12473_, SoundSource.NEUTRAL, 0.5F,
                0.4F / (level.m_213780_().m_188501_() * 0.4F + 0.8F));
        // The projectile is made only where f_46443_ is false; the stat and the stack change on
        // both sides.
        if (!level.f_46443_) {
            ThrowableItemProjectile projectile = createProjectile(level, player);
            projectile.m_37446_(itemstack);
            projectile.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1.0F);
            level.m_7967_(projectile);
        }

        player.m_36246_(Stats.f_12982_.m_12902_(this));
        if (!player.m_150110_().f_35937_) {
            itemstack.m_41774_(1);
        }

        return InteractionResultHolder.m_19092_(itemstack, level.f_46443_);
    }

    protected ThrowableItemProjectile createProjectile(Level level, Player player) {
        return new ThrownPoopEntity(level, player);
    }
}
