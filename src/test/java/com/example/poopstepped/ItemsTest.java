/*
 * Checks the mod's items against the registries and the tier and material they are built from. The
 * creative tab must list exactly the mod's registered items in registry order. Sword, pickaxe and
 * armour values must follow the tier and armour material. One item must carry food values while
 * plain poop is not edible, and each throwable must spawn one projectile of the right class. Each
 * test works on the fresh level ModTest provides, and throwFrom is the shared throwing step.
 */
package com.example.poopstepped;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.example.poopstepped.entity.ThrownPoopEntity;
import com.example.poopstepped.entity.ThrownPurifierEntity;
import com.example.poopstepped.item.PoopArmorMaterial;
import com.example.poopstepped.item.PoopToolTier;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

class ItemsTest extends ModTest {
    @Test
    void creativeTabListsEveryItemInOrderUnderItsTitleAndIcon() {
        var tab = ModCreativeTabs.POOP_TAB.get();
        assertEquals("itemGroup.poop_stepped", tab.m_40786_().m_6111_());
        assertTrue(tab.m_40787_().m_150930_(ModItems.POOP.get()));
        // Each stack's item is mapped to its registry path without the namespace, the same form
        // modNames returns.
        List<String> listed = tab.m_260957_().stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()).m_135815_()).toList();
        // Comparing whole lists makes the check two-way: a mod item missing from the tab, an extra
        // stack or a different order all fail.
        assertEquals(LoadTest.modNames(ForgeRegistries.ITEMS), listed);
    }

    @Test
    void toolsAndArmourTakeTheirNumbersFromTierAndMaterial() {
        PoopToolTier tier = PoopToolTier.POOP;
        SwordItem sword = (SwordItem) ModItems.POOP_SWORD.get();
        assertEquals(26 + tier.m_6631_(), sword.m_43299_());
        assertEquals(tier.m_6609_(), sword.m_41462_());
        assertEquals(1 + tier.m_6631_(), ((DiggerItem) ModItems.POOP_PICKAXE.get()).m_40991_());
        assertTrue(tier.m_6282_().test(new ItemStack(ModItems.POOP.get())));
        // Pieces are listed in ArmorItem.Type's declaration order because the loop picks each one
        // by its type's ordinal; reordering this list pairs pieces with the wrong type.
        var pieces = List.of(ModItems.POOP_HELMET, ModItems.POOP_CHESTPLATE, ModItems.POOP_LEGGINGS, ModItems.POOP_BOOTS);
        for (ArmorItem.Type type : ArmorItem.Type.values()) {
            ArmorItem armor = (ArmorItem) pieces.get(type.ordinal()).get();
            assertEquals(PoopArmorMaterial.POOP.m_7366_(type), armor.m_40404_());
            assertEquals(PoopArmorMaterial.POOP.m_266425_(type), armor.m_41462_());
        }
        // Fixed expectations of 6 and 16 * 15 = 240 pin the material's own numbers, which the loop
        // alone would not, since it only compares items with the material.
        assertEquals(6, ((ArmorItem) ModItems.POOP_CHESTPLATE.get()).m_40404_());
        assertEquals(16 * 15, ModItems.POOP_CHESTPLATE.get().m_41462_());
        assertTrue(getClass().getResource("/assets/poop_stepped/textures/models/armor/poop_layer_1.png") != null);
    }

    @Test
    void ediblePoopIsFood() {
        var food = ModItems.EDIBLE_POOP.get().m_41473_();
        assertEquals(3, food.m_38744_());
        // The F suffix matters: 0.3 as a double would be compared with the float widened to double
        // and would not be equal.
        assertEquals(0.3F, food.m_38745_());
        assertFalse(ModItems.POOP.get().m_41472_());
    }

    /**
     * Equips a stack of two, so a use that consumes one leaves exactly 1, then uses the item once.
     * The level must hold exactly one projectile afterwards, so a second call needs level.entities
     * cleared first.
     */
    Projectile throwFrom(ServerPlayer player, Item item) {
        hold(player, new ItemStack(item, 2));
        player.m_146922_(90.0F);
        item.m_7203_(level, player, InteractionHand.MAIN_HAND);
        List<Projectile> thrown = all(Projectile.class);
        assertEquals(1, thrown.size());
        return thrown.get(0);
    }

    @Test
    void throwingUsesOneUpInSurvivalOnly() {
        ServerPlayer survivor = player(0.5, 64, 0.5, false);
        Projectile poop = throwFrom(survivor, ModItems.THROWABLE_POOP.get());
        assertInstanceOf(ThrownPoopEntity.class, poop);
        Vec3 dir = poop.m_20184_().m_82541_();
        Vec3 look = survivor.m_20154_();
        // Only x and z of the normalized motion are compared with the look vector; y is left out.
        assertEquals(look.f_82479_, dir.f_82479_, 1e-6);
        assertEquals(look.f_82481_, dir.f_82481_, 1e-6);
        // The speed check uses the raw motion, whose length must be 1.5.
        assertEquals(1.5, poop.m_20184_().m_82553_(), 1e-6);
        assertEquals(survivor, poop.m_19749_());
        assertEquals(1, survivor.m_21120_(InteractionHand.MAIN_HAND).m_41613_());

        // Removes the first projectile so the creative throw passes throwFrom's one-projectile
        // check.
        level.entities.clear();
        ServerPlayer creative = player(0.5, 64, 0.5, true);
        assertInstanceOf(ThrownPurifierEntity.class, throwFrom(creative, ModItems.POOP_PURIFIER.get()));
        assertEquals(2, creative.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
    }

    @Test
    void paxelDigsPickaxeAxeAndShovelBlocksAtTierSpeed() {
        Item paxel = ModItems.POOP_PAXEL.get();
        for (Block block : List.of(Blocks.f_50069_, Blocks.f_50087_, Blocks.f_50493_)) {
            assertEquals(PoopToolTier.POOP.m_6624_(), paxel.m_8102_(ItemStack.f_41583_, block.m_49966_()));
            assertTrue(paxel.m_8096_(block.m_49966_()));
        }
        // Blocks.f_50752_ is the negative case: the value drops to 1.0F and m_8096_ is false.
        assertEquals(1.0F, paxel.m_8102_(ItemStack.f_41583_, Blocks.f_50752_.m_49966_()));
        assertFalse(paxel.m_8096_(Blocks.f_50752_.m_49966_()));
    }
}
