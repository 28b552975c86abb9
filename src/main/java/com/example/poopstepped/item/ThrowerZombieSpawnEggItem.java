/*
 * A spawn egg for the poop zombie whose use on a block first tells ThrowerZombieSpawnEggHandler to
 * mark the next spawn, then spawns as normal.
 */
package com.example.poopstepped.item;

import com.example.poopstepped.ThrowerZombieSpawnEggHandler;
import com.example.poopstepped.entity.ModEntities;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraftforge.common.ForgeSpawnEggItem;

public class ThrowerZombieSpawnEggItem extends ForgeSpawnEggItem {
    public ThrowerZombieSpawnEggItem(Item.Properties props) {
        // The base colour is 0x8B4513 and the spot colour is 0xFF00, given as RGB.
        super(ModEntities.POOP_ZOMBIE, 0x8B4513, 0xFF00, props);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        // The mark is set before the inherited spawn runs, so it is in place when the zombie is
        // created.
        ThrowerZombieSpawnEggHandler.markNextAsThrower();
        return super.m_6225_(context);
    }
}
