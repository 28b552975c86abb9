/*
 * A bow whose release always launches a PoopArrowEntity, whatever ammo stack is found. It works
 * out draw power from how long the bow was held, lets Forge's arrow-loose event change or cancel
 * the shot, and stops if there is no ammo and no infinity. The arrow is built on the server only,
 * starting from 40 base damage and then adjusted by the bow's enchantments. After that it plays
 * the shot sound, uses up one ammo unless the player has infinity or creative, and records the
 * item use.
 */
package com.example.poopstepped.item;

import com.example.poopstepped.entity.PoopArrowEntity;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.ForgeEventFactory;

public class PoopBowItem extends BowItem {
    public PoopBowItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        // Only players can fire it. Any other living user releases the bow to no effect.
        if (!(entity instanceof Player player))
            return;

        // Creative (instabuild) ability counts the same as the infinity enchantment, for both
        // firing without ammo and keeping the ammo.
        boolean hasInfinity = player.m_150110_().f_35937_
                || EnchantmentHelper.m_44843_(Enchantments.f_44952_, stack) > 0; // INFINITY_ARROWS

        ItemStack ammo = player.m_6298_(stack);

        // This is the number of ticks the bow was held: use duration minus the ticks left. The
        // Forge event may replace the value, and a negative result cancels the shot. The boolean
        // tells listeners whether a shot is possible.
        int charge = m_8105_(stack) - timeLeft;
        charge = ForgeEventFactory.onArrowLoose(stack, level, player, charge, !ammo.m_41619_() || hasInfinity);
        if (charge < 0)
            return;

        if (ammo.m_41619_() && !hasInfinity)
            return;

        // Vanilla power is f = charge / 20, giving (f² + 2f) / 3, capped at 1. For example, 20
        // ticks gives 1.0, 5 ticks gives 0.1875, and 2 ticks gives 0.07, which is below 0.1 and
        // fires nothing.
        float power = m_40661_(charge); // getPowerForTime
        if (power < 0.1F)
            return;

        if (!level.f_46443_) {
            PoopArrowEntity poopArrow = new PoopArrowEntity(level, player);
            // Speed is power × 3 and inaccuracy is 1. A full draw therefore launches at 3.0.
            poopArrow.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, power * 3.0F, 1.0F);
            // The base damage is set before the Power bonus, so the bonus adds to 40. For example,
            // Power II gives 40 + 1.0 + 0.5 = 41.5.
            poopArrow.m_36781_(40.0D);

            // Only a full draw makes a critical arrow.
            if (power == 1.0F)
                poopArrow.m_36762_(true);

            int powerLevel = EnchantmentHelper.m_44843_(Enchantments.f_44988_, stack); // POWER_ARROWS
            if (powerLevel > 0)
                poopArrow.m_36781_(poopArrow.m_36789_() + powerLevel * 0.5D + 0.5D); // getBaseDamage

            int punch = EnchantmentHelper.m_44843_(Enchantments.f_44989_, stack); // PUNCH_ARROWS
            if (punch > 0)
                poopArrow.m_36735_(punch); // setKnockback

            // The Flame enchantment sets the arrow on fire for 100.
            if (EnchantmentHelper.m_44843_(Enchantments.f_44990_, stack) > 0)
                poopArrow.m_20254_(100); // setSecondsOnFire

            // Each shot costs one durability. If that breaks the bow, the break is broadcast for
            // the hand the player was using.
            stack.m_41622_(1, player, (p) -> {
                p.m_21190_(player.m_7655_());
            });

            // Arrows shot with infinity or in creative can be picked up only in creative, so no
            // free ammo comes back into survival.
            if (hasInfinity)
                poopArrow.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;

            level.m_7967_(poopArrow);
        }

        // The sound is played on both sides. Its pitch is 1 / (random × 0.4 + 1.2) + power × 0.5,
        // so a full draw gives about 1.125 to 1.333.
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_11687_, SoundSource.PLAYERS, 1.0F,
                1.0F / (level.m_213780_().m_188501_() * 0.4F + 1.2F) + power * 0.5F);

        if (!hasInfinity && !player.m_150110_().f_35937_) {
            ammo.m_41774_(1); // shrink
            if (ammo.m_41619_()) {
                // An ammo stack shrunk to empty is removed from the inventory rather than left as
                // an empty entry.
                player.m_150109_().m_36057_(ammo);
            }
        }

        player.m_36246_(Stats.f_12982_.m_12902_(this)); // awardStat
    }
}
