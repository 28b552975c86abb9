// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.item;

/** Durability comes from the tier's uses. */
public class TieredItem extends Item {
    public TieredItem(Tier tier, Item.Properties properties) {
        super(properties.m_41499_(tier.m_6609_()));
    }
}
