// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.core;

/** Marker for registry keys; the entries live in ForgeRegistry. */
public interface Registry<T> {
}
