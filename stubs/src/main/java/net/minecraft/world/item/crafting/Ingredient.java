// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.item.crafting;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient {
    private final ItemLike[] items;

    private Ingredient(ItemLike[] items) { this.items = items; }

    public static Ingredient m_43929_(ItemLike... items) { return new Ingredient(items); } // of

    public boolean test(ItemStack stack) {
        // A null stack throws here, while Minecraft's test returns false.
        return Arrays.stream(items).anyMatch(i -> !stack.m_41619_() && stack.m_41720_() == i.m_5456_());
    }
}
