// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.item;

public class SwordItem extends TieredItem {
    private final float attackDamage;

    /** The damage given is added to the tier's bonus. */
    public SwordItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super(tier, properties);
        this.attackDamage = attackDamage + tier.m_6631_();
    }

    public float m_43299_() { return attackDamage; } // getDamage
}
