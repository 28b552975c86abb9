// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null, 0); // EMPTY
    private final Item item;
    private int count;
    private int damage;
    private final Map<Enchantment, Integer> enchantments = new HashMap<>();

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public Item m_41720_() { return item; } // getItem

    public boolean m_150930_(Item other) { return item == other; } // is

    public boolean m_41619_() { return item == null || count <= 0; } // isEmpty

    public int m_41613_() { return count; } // getCount

    public void m_41774_(int amount) { count -= amount; } // shrink

    public int m_41773_() { return damage; } // getDamageValue

    public int m_41776_() { return item == null ? 0 : item.m_41462_(); } // getMaxDamage

    /** Adds damage (never for an instabuild player); at max damage one breaks and onBroken runs. */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) { // hurtAndBreak
        if (m_41776_() <= 0 || entity.m_9236_().f_46443_
                || entity instanceof Player p && p.m_150110_().f_35937_) {
            return;
        }
        // Adds the full amount, where Minecraft first lets Unbreaking cancel some points.
        damage += amount;
        if (damage >= m_41776_()) {
            onBroken.accept(entity);
            m_41774_(1);
            damage = 0;
        }
    }

    public void m_41663_(Enchantment enchantment, int level) { enchantments.put(enchantment, level); } // enchant

    public int getEnchantmentLevel(Enchantment enchantment) { return enchantments.getOrDefault(enchantment, 0); }
}
