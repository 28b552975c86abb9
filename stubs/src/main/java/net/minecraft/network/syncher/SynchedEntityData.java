// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    private static int nextId;
    private final Entity entity;
    private final Map<Integer, Object> values = new HashMap<>();

    public SynchedEntityData(Entity entity) { this.entity = entity; }

    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> s) { // defineId
        // One counter for all classes; Minecraft numbers ids per entity class.
        return new EntityDataAccessor<>(nextId++);
    }

    public <T> void m_135372_(EntityDataAccessor<T> key, T value) { values.put(key.id, value); } // define

    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> key) { return (T) values.get(key.id); } // get

    public <T> void m_135381_(EntityDataAccessor<T> key, T value) { // set
        if (!value.equals(values.put(key.id, value))) {
            entity.m_7350_(key);
        }
    }
}
