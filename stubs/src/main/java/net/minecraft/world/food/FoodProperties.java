// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.food;

public class FoodProperties {
    private final int nutrition;
    private final float saturationModifier;

    FoodProperties(int nutrition, float saturationModifier) {
        this.nutrition = nutrition;
        this.saturationModifier = saturationModifier;
    }

    public int m_38744_() { return nutrition; } // getNutrition

    public float m_38745_() { return saturationModifier; } // getSaturationModifier

    public static class Builder {
        private int nutrition;
        private float saturationModifier;

        public Builder m_38760_(int nutrition) { this.nutrition = nutrition; return this; } // nutrition

        public Builder m_38758_(float modifier) { this.saturationModifier = modifier; return this; } // saturationMod

        public FoodProperties m_38767_() { return new FoodProperties(nutrition, saturationModifier); } // build
    }
}
