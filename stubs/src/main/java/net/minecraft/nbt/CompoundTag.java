// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    public void m_128376_(String key, short value) { tags.put(key, value); } // putShort

    public short m_128448_(String key) { // getShort
        // Only a stored short counts; Minecraft also converts other number tags.
        return tags.get(key) instanceof Short s ? s : 0;
    }

    public void m_128379_(String key, boolean value) { tags.put(key, value); } // putBoolean

    public boolean m_128471_(String key) { return tags.get(key) instanceof Boolean b && b; } // getBoolean
}
