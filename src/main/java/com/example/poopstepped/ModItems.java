/*
 * Declares all 22 items on one DeferredRegister: plain, food and throwable items, block items for
 * the three ModBlocks entries, a four-piece armor set, tools, a bow and an arrow item, a purifier
 * and three spawn eggs. Each entry is a supplier, so constructors run only when Forge fires item
 * registration after register has attached ITEMS to the mod bus. ModCreativeTabs lists every entry
 * and MobPoopHandler drops POOP.
 */
package com.example.poopstepped;

import com.example.poopstepped.entity.ModEntities;
import com.example.poopstepped.item.PoopArmorMaterial;
import com.example.poopstepped.item.PoopArrowItem;
import com.example.poopstepped.item.PoopBowItem;
import com.example.poopstepped.item.PoopHoeItem;
import com.example.poopstepped.item.PoopPaxelItem;
import com.example.poopstepped.item.PoopPurifierItem;
import com.example.poopstepped.item.PoopToolTier;
import com.example.poopstepped.item.ThrowablePoopItem;
import com.example.poopstepped.item.ThrowerZombieSpawnEggItem;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = 
        DeferredRegister.create(ForgeRegistries.ITEMS, PoopSteppedMod.MODID);

    public static final RegistryObject<Item> POOP = ITEMS.register("poop", 
        () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> EDIBLE_POOP = ITEMS.register("edible_poop",
        () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder()
            .m_38760_(3)
            .m_38758_(0.3f)
            .m_38767_())));

    public static final RegistryObject<Item> THROWABLE_POOP = ITEMS.register("throwable_poop",
        () -> new ThrowablePoopItem(new Item.Properties().m_41487_(16)));

    /**
     * The block items reuse their blocks' registry names and call ModBlocks get() inside the
     * supplier, which works because Forge registers blocks before items.
     */
    public static final RegistryObject<Item> POOP_BLOCK_ITEM = ITEMS.register("poop_block",
        () -> new BlockItem(ModBlocks.POOP_BLOCK.get(), new Item.Properties()));

    public static final RegistryObject<Item> BECHA_BECHA_POOP_ITEM = ITEMS.register("becha_becha_poop",
        () -> new BlockItem(ModBlocks.BECHA_BECHA_POOP.get(), new Item.Properties()));

    /**
     * All four armor pieces share PoopArmorMaterial.POOP and differ only in ArmorItem.Type, so
     * changing the material changes the whole set.
     */
    public static final RegistryObject<Item> POOP_HELMET = ITEMS.register("poop_helmet",
        () -> new ArmorItem(PoopArmorMaterial.POOP, ArmorItem.Type.HELMET, 
            new Item.Properties()));

    public static final RegistryObject<Item> POOP_CHESTPLATE = ITEMS.register("poop_chestplate",
        () -> new ArmorItem(PoopArmorMaterial.POOP, ArmorItem.Type.CHESTPLATE,
            new Item.Properties()));

    public static final RegistryObject<Item> POOP_LEGGINGS = ITEMS.register("poop_leggings",
        () -> new ArmorItem(PoopArmorMaterial.POOP, ArmorItem.Type.LEGGINGS,
            new Item.Properties()));

    public static final RegistryObject<Item> POOP_BOOTS = ITEMS.register("poop_boots",
        () -> new ArmorItem(PoopArmorMaterial.POOP, ArmorItem.Type.BOOTS,
            new Item.Properties()));

    /**
     * The tools share PoopToolTier.POOP. The two numbers after the tier are the attack damage and
     * attack speed modifiers added on top of the tier's values, so this sword's damage modifier is
     * 26 plus the tier's damage bonus.
     */
    public static final RegistryObject<Item> POOP_SWORD = ITEMS.register("poop_sword",
        () -> new SwordItem(PoopToolTier.POOP, 26, -2.4f,
            new Item.Properties()));

    public static final RegistryObject<Item> POOP_PICKAXE = ITEMS.register("poop_pickaxe",
        () -> new PickaxeItem(PoopToolTier.POOP, 1, -2.8f,
            new Item.Properties()));

    /**
     * AxeItem and ShovelItem take the damage modifier as a float, while SwordItem and PickaxeItem
     * take it as an int.
     */
    public static final RegistryObject<Item> POOP_AXE = ITEMS.register("poop_axe",
        () -> new AxeItem(PoopToolTier.POOP, 46.0f, 1.0f,
            new Item.Properties()));

    public static final RegistryObject<Item> POOP_SHOVEL = ITEMS.register("poop_shovel",
        () -> new ShovelItem(PoopToolTier.POOP, 1.5f, -3f,
            new Item.Properties()));

    public static final RegistryObject<Item> POOP_HOE = ITEMS.register("poop_hoe",
        () -> new PoopHoeItem(PoopToolTier.POOP, -2, -1.0f,
            new Item.Properties()));

    /**
     * Uses the pickaxe's damage and speed, and digs what the pickaxe, axe and shovel dig.
     */
    public static final RegistryObject<Item> POOP_PAXEL = ITEMS.register("poop_paxel",
        () -> new PoopPaxelItem(PoopToolTier.POOP, 1, -2.8f,
            new Item.Properties()));

    public static final RegistryObject<Item> POOP_BOW = ITEMS.register("poop_bow",
        () -> new PoopBowItem(new Item.Properties().m_41503_(500)));

    public static final RegistryObject<Item> POOP_ARROW = ITEMS.register("poop_arrow",
        () -> new PoopArrowItem(new Item.Properties()));

    public static final RegistryObject<Item> POOP_BOMB_ITEM = ITEMS.register("poop_bomb",
        () -> new BlockItem(ModBlocks.POOP_BOMB.get(), new Item.Properties()));

    public static final RegistryObject<Item> POOP_PURIFIER = ITEMS.register("poop_purifier",
        () -> new PoopPurifierItem(new Item.Properties().m_41487_(16)));

    /**
     * ForgeSpawnEggItem is given the RegistryObject itself, not its get(), so the entity type is
     * looked up lazily after entities are registered; the two hex ints are the egg's colours.
     */
    public static final RegistryObject<Item> POOP_ZOMBIE_SPAWN_EGG = ITEMS.register("poop_zombie_spawn_egg",
        () -> new ForgeSpawnEggItem(ModEntities.POOP_ZOMBIE, 0x8B4513, 0x4A3728, new Item.Properties()));

    public static final RegistryObject<Item> POOP_MOTHER_SPAWN_EGG = ITEMS.register("poop_mother_spawn_egg",
        () -> new ForgeSpawnEggItem(ModEntities.POOP_MOTHER, 0xFFD700, 0x8B4513, new Item.Properties()));

    /**
     * ThrowerZombieSpawnEggItem is built from properties alone, so any entity type it spawns is
     * chosen inside that class.
     */
    public static final RegistryObject<Item> THROWER_ZOMBIE_SPAWN_EGG = ITEMS.register("thrower_zombie_spawn_egg",
        () -> new ThrowerZombieSpawnEggItem(new Item.Properties()));

    /**
     * Must be called with the mod bus before registration; ModBlocks must be registered too, or
     * the block item suppliers fail.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
