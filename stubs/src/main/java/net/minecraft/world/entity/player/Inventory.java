// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> f_35974_ = new ArrayList<>(); // items

    /**
     * Always succeeds, unlike Minecraft's add, which can fail on a full inventory.
     */
    public boolean m_36054_(ItemStack stack) { return f_35974_.add(stack); } // add

    public void m_36057_(ItemStack stack) { f_35974_.remove(stack); } // removeItem
}
