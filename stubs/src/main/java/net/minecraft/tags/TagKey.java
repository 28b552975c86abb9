// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

/** A tag with the entries a data pack would give it. */
public class TagKey<T> {
    private final ResourceLocation location;
    private final Set<T> values;

    TagKey(ResourceLocation location, Set<T> values) {
        this.location = location;
        this.values = values;
    }

    public boolean contains(T value) { return values.contains(value); }

    @Override
    public String toString() { return "#" + location; }
}
