/*
 * Checks the mod's registrations once it is loaded. It covers the exact block and entity names in
 * registry order, and that every RegistryObject field of ModItems resolves to the instance the
 * item registry holds, with matching counts. It also checks the creative tab's registry entry, a
 * new zombie's starting values and the spawn placement type of two mobs.
 */
package com.example.poopstepped;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Field;
import java.util.List;

import com.example.poopstepped.entity.ModEntities;
import com.example.poopstepped.entity.PoopZombieEntity;

import org.junit.jupiter.api.Test;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

class LoadTest extends ModTest {
    /**
     * Keeps only keys in the PoopSteppedMod.MODID namespace and returns their paths in the order
     * getValues iterates; ItemsTest reuses it for the tab order.
     */
    static <T> List<String> modNames(IForgeRegistry<T> registry) {
        return registry.getValues().stream().map(registry::getKey)
                .filter(k -> k.m_135827_().equals(PoopSteppedMod.MODID)).map(ResourceLocation::m_135815_).toList();
    }

    @Test
    void modLoadsWithItsRegistrationsAttributesAndSpawnRules() throws Exception {
        assertEquals(List.of("poop_block", "becha_becha_poop", "poop_bomb"), modNames(ForgeRegistries.BLOCKS));
        assertEquals(List.of("poop_zombie", "poop_mother", "poop_golem", "poop_bomb", "thrown_purifier",
                "thrown_poop", "poop_arrow"), modNames(ForgeRegistries.ENTITY_TYPES));
        int items = 0;
        // Only public fields are seen, and get(null) requires them to be static; any field that is
        // not a RegistryObject is skipped.
        for (Field f : ModItems.class.getFields()) {
            if (f.get(null) instanceof RegistryObject<?> entry) {
                assertSame(entry.get(), ForgeRegistries.ITEMS.getValue(entry.getId()));
                items++;
            }
        }
        // Equal counts mean no registered mod item lacks a public field, provided no two fields
        // share one entry.
        assertEquals(items, modNames(ForgeRegistries.ITEMS).size());
        assertSame(ModCreativeTabs.POOP_TAB.get(),
                ForgeRegistry.of(Registries.f_279569_).getValue(new ResourceLocation("poop_stepped:poop_tab")));

        PoopZombieEntity zombie = ModEntities.POOP_ZOMBIE.get().m_20615_(level);
        assertEquals(80.0F, zombie.m_21223_());
        assertEquals(150.0D, zombie.m_21133_(Attributes.f_22277_));

        assertEquals(SpawnPlacements.Type.ON_GROUND, SpawnPlacements.m_21752_(ModEntities.POOP_ZOMBIE.get()));
        assertEquals(SpawnPlacements.Type.ON_GROUND, SpawnPlacements.m_21752_(ModEntities.POOP_MOTHER.get()));
    }
}
