// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.item.enchantment;

public class Enchantments {
    public static final Enchantment f_44952_ = new Enchantment(); // INFINITY_ARROWS
    public static final Enchantment f_44988_ = new Enchantment(); // POWER_ARROWS
    public static final Enchantment f_44989_ = new Enchantment(); // PUNCH_ARROWS
    public static final Enchantment f_44990_ = new Enchantment(); // FLAMING_ARROWS
}
