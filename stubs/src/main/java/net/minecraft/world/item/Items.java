// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class Items {
    public static final Item f_42409_ = reg("flint_and_steel", new Item(new Item.Properties().m_41503_(64))); // FLINT_AND_STEEL
    public static final Item f_42613_ = reg("fire_charge", new Item(new Item.Properties())); // FIRE_CHARGE

    private static Item reg(String name, Item item) {
        return ((ForgeRegistry<Item>) ForgeRegistries.ITEMS).register(new ResourceLocation(name), item);
    }
}
