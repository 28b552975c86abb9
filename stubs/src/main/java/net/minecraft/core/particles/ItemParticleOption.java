// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.core.particles;

import net.minecraft.world.item.ItemStack;

public class ItemParticleOption implements ParticleOptions {
    /**
     * Keeps neither argument, unlike Minecraft.
     */
    public ItemParticleOption(ParticleType<ItemParticleOption> type, ItemStack stack) { }
}
