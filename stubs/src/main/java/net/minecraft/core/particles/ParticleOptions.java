// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.core.particles;

public interface ParticleOptions {
}
