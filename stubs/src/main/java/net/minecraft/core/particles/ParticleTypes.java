// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleType<ItemParticleOption> f_123752_ = new ParticleType<>(); // ITEM
}
