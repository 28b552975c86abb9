// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
