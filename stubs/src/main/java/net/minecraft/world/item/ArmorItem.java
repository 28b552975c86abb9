// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.item;

/** Defence and durability come from the material for the piece's type. */
public class ArmorItem extends Item {
    private final ArmorMaterial material;
    private final Type type;

    public ArmorItem(ArmorMaterial material, Type type, Item.Properties properties) {
        super(properties.m_41499_(material.m_266425_(type)));
        this.material = material;
        this.type = type;
    }

    public int m_40404_() { return material.m_7366_(type); } // getDefense

    public enum Type { HELMET, CHESTPLATE, LEGGINGS, BOOTS }
}
