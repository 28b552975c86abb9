/*
 * Registers one creative tab whose m_257737_ stack, title and item list all come from lambdas, so
 * no ModItems entry is resolved when this class loads. The RegistryObject is created in the static
 * initializer, but the builder chain and its ModItems get() calls run only after register has
 * attached CREATIVE_MODE_TABS to the mod bus and registration supplies the tab.
 */
package com.example.poopstepped;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = 
        DeferredRegister.create(Registries.f_279569_, PoopSteppedMod.MODID);

    public static final RegistryObject<CreativeModeTab> POOP_TAB = CREATIVE_MODE_TABS.register("poop_tab",
        () -> CreativeModeTab.builder()
            .m_257737_(() -> new ItemStack(ModItems.POOP.get()))
            .m_257941_(Component.m_237115_("itemGroup.poop_stepped"))
            .m_257501_((params, output) -> {
                // The tab lists all 22 ModItems entries in this order. A new item appears in the
                // tab only once a line is added here.
                output.m_246326_(ModItems.POOP.get());
                output.m_246326_(ModItems.EDIBLE_POOP.get());
                output.m_246326_(ModItems.THROWABLE_POOP.get());
                output.m_246326_(ModItems.POOP_BLOCK_ITEM.get());
                output.m_246326_(ModItems.BECHA_BECHA_POOP_ITEM.get());
                output.m_246326_(ModItems.POOP_HELMET.get());
                output.m_246326_(ModItems.POOP_CHESTPLATE.get());
                output.m_246326_(ModItems.POOP_LEGGINGS.get());
                output.m_246326_(ModItems.POOP_BOOTS.get());
                output.m_246326_(ModItems.POOP_SWORD.get());
                output.m_246326_(ModItems.POOP_PICKAXE.get());
                output.m_246326_(ModItems.POOP_AXE.get());
                output.m_246326_(ModItems.POOP_SHOVEL.get());
                output.m_246326_(ModItems.POOP_HOE.get());
                output.m_246326_(ModItems.POOP_PAXEL.get());
                output.m_246326_(ModItems.POOP_BOW.get());
                output.m_246326_(ModItems.POOP_ARROW.get());
                output.m_246326_(ModItems.POOP_BOMB_ITEM.get());
                output.m_246326_(ModItems.POOP_PURIFIER.get());
                output.m_246326_(ModItems.POOP_ZOMBIE_SPAWN_EGG.get());
                output.m_246326_(ModItems.POOP_MOTHER_SPAWN_EGG.get());
                output.m_246326_(ModItems.THROWER_ZOMBIE_SPAWN_EGG.get());
            })
            .m_257652_());

    /**
     * Must be called from the mod constructor with the mod bus, like the other registers; without
     * it POOP_TAB.get() throws, because the entry is never filled.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
