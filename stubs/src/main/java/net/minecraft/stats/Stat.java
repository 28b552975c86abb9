// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.stats;

public class Stat<T> {
    private final T value;

    Stat(T value) { this.value = value; }

    public T m_12867_() { return value; } // getValue
}
