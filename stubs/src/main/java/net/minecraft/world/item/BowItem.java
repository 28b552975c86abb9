// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.item;

public class BowItem extends Item {
    public BowItem(Item.Properties properties) { super(properties); }

    /** The draw's power: rises with the ticks drawn, full (1.0) from 20 ticks on. */
    public static float m_40661_(int charge) { // getPowerForTime
        float f = charge / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        return Math.min(f, 1.0F);
    }

    @Override
    public int m_8105_(ItemStack stack) { return 72000; }
}
