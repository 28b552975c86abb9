/*
 * A multi-tool digger that counts as the right tool for any block in three block tags. It mines
 * blocks in all three tags at its tier speed. The first tag is also the one given to DiggerItem,
 * and blocks outside all three get DiggerItem's own speed.
 */
package com.example.poopstepped.item;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.block.state.BlockState;

public class PoopPaxelItem extends DiggerItem {
    public PoopPaxelItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
        super(attackDamage, attackSpeed, tier, BlockTags.f_144282_, properties);
    }

    /**
     * Only tag membership is checked, not the tier level. Any block in one of the three tags
     * therefore drops its items when mined with this tool.
     */
    public boolean m_8096_(BlockState state) { // isCorrectToolForDrops
        return state.m_204336_(BlockTags.f_144282_) || state.m_204336_(BlockTags.f_144280_) ||
                state.m_204336_(BlockTags.f_144283_);
    }

    @Override
    public float m_8102_(ItemStack stack, BlockState state) { // getDestroySpeed
        if (state.m_204336_(BlockTags.f_144282_) || state.m_204336_(BlockTags.f_144280_) ||
                state.m_204336_(BlockTags.f_144283_)) {
            // This is the speed DiggerItem took from the tier, used alike for all three tags.
            return this.f_40980_;
        }
        // The block is in none of the tags, including DiggerItem's own, so the inherited method
        // gives its default speed.
        return super.m_8102_(stack, state);
    }
}
