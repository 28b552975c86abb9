// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.stats.Stat;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();
    private final Inventory inventory = new Inventory();
    public final Map<Stat<?>, Integer> stats = new HashMap<>();

    protected Player(Level level) { super(EntityType.f_20532_, level); }

    public abstract boolean m_7500_(); // isCreative

    public abstract boolean m_5833_(); // isSpectator

    public Abilities m_150110_() { return abilities; } // getAbilities

    public Inventory m_150109_() { return inventory; } // getInventory

    public void m_36246_(Stat<?> stat) { stats.merge(stat, 1, Integer::sum); } // awardStat

    /** The first stack in the inventory whose item is in the arrows tag. */
    @Override
    public ItemStack m_6298_(ItemStack weapon) {
        // Only scans the inventory by tag, where Minecraft first checks the weapon type and the
        // held items, and gives creative players an arrow.
        for (ItemStack stack : inventory.f_35974_) {
            if (!stack.m_41619_() && ItemTags.f_13161_.contains(stack.m_41720_())) {
                return stack;
            }
        }
        return ItemStack.f_41583_;
    }
}
