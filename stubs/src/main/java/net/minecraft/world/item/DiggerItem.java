// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** Digs the blocks of its tag at the tier's speed. */
public class DiggerItem extends TieredItem {
    private final TagKey<Block> blocks;
    protected final float f_40980_; // speed
    private final float attackDamageBaseline;

    public DiggerItem(float attackDamage, float attackSpeed, Tier tier, TagKey<Block> blocks, Item.Properties properties) {
        super(tier, properties);
        this.blocks = blocks;
        this.f_40980_ = tier.m_6624_();
        this.attackDamageBaseline = attackDamage + tier.m_6631_();
    }

    @Override
    public float m_8102_(ItemStack stack, BlockState state) {
        return state.m_204336_(blocks) ? f_40980_ : 1.0F;
    }

    /**
     * Ignores the tier's level, unlike Minecraft, which also needs a high enough tier for the
     * block.
     */
    @Override
    public boolean m_8096_(BlockState state) { return state.m_204336_(blocks); }

    public float m_40991_() { return attackDamageBaseline; } // getAttackDamage
}
