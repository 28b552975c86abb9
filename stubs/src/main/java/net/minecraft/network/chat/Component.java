// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.network.chat;

/** A translatable text; the stand-in loads no language, so its string is the key. */
public class Component {
    private final String key;

    private Component(String key) { this.key = key; }

    public static Component m_237115_(String key) { return new Component(key); } // translatable

    public String m_6111_() { return key; } // getString
}
