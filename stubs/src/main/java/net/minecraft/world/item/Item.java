// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Item implements ItemLike {
    private final int maxDamage;
    private final FoodProperties foodProperties;

    /**
     * The stack size set in Properties is dropped here, while Minecraft's Item keeps it as its max
     * stack size.
     */
    public Item(Properties properties) {
        this.maxDamage = properties.maxDamage;
        this.foodProperties = properties.foodProperties;
    }

    @Override
    public Item m_5456_() { return this; }

    public int m_41462_() { return maxDamage; } // getMaxDamage

    public FoodProperties m_41473_() { return foodProperties; } // getFoodProperties

    public boolean m_41472_() { return foodProperties != null; } // isEdible

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { // use
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; } // useOn

    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) { } // releaseUsing

    public int m_8105_(ItemStack stack) { return 0; } // getUseDuration

    public float m_8102_(ItemStack stack, BlockState state) { return 1.0F; } // getDestroySpeed

    public boolean m_8096_(BlockState state) { return false; } // isCorrectToolForDrops

    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        FoodProperties foodProperties;

        public Properties m_41489_(FoodProperties food) { foodProperties = food; return this; } // food

        public Properties m_41487_(int size) { maxStackSize = size; return this; } // stacksTo

        public Properties m_41503_(int damage) { maxDamage = damage; maxStackSize = 1; return this; } // durability

        public Properties m_41499_(int damage) { return maxDamage == 0 ? m_41503_(damage) : this; } // defaultDurability
    }
}
