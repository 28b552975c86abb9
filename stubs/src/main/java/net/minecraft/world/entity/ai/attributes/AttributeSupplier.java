// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AttributeSupplier {
    private final Map<Attribute, Double> values;

    private AttributeSupplier(Map<Attribute, Double> values) { this.values = values; }

    public static Builder m_22244_() { return new Builder(); } // builder

    /** The base value; an attribute missing from the set has its default. */
    public double m_22245_(Attribute attribute) { // getValue
        return values.getOrDefault(attribute, attribute.defaultValue);
    }

    public static class Builder {
        private final Map<Attribute, Double> values = new HashMap<>();

        public Builder m_22266_(Attribute attribute) { return m_22268_(attribute, attribute.defaultValue); } // add

        public Builder m_22268_(Attribute attribute, double value) { values.put(attribute, value); return this; } // add

        public AttributeSupplier m_22265_() { return new AttributeSupplier(new HashMap<>(values)); } // build
    }
}
