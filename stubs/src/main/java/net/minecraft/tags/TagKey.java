// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.tags;

import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

/** A tag with the entries a data pack would give it. */
public class TagKey<T> {
    private final ResourceLocation location;
    private final Supplier<Set<T>> values;

    TagKey(ResourceLocation location, Supplier<Set<T>> values) {
        this.location = location;
        this.values = values;
    }

    public boolean contains(T value) { return values.get().contains(value); }

    @Override
    public String toString() { return "#" + location; }
}
