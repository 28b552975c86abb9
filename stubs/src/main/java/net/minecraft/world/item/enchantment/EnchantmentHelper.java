// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static int m_44843_(Enchantment enchantment, ItemStack stack) { // getItemEnchantmentLevel
        return stack.getEnchantmentLevel(enchantment);
    }
}
