// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.core.particles;

import net.minecraft.world.item.ItemStack;

public class ItemParticleOption implements ParticleOptions {
    private final ItemStack stack;

    public ItemParticleOption(ParticleType<ItemParticleOption> type, ItemStack stack) { this.stack = stack; }

    public ItemStack m_123718_() { return stack; } // getItem
}
