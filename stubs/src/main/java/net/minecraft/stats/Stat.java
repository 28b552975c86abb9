// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.stats;

public class Stat<T> {
}
