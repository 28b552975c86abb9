/*
 * Declares the mod's three blocks on one DeferredRegister, each built lazily by its supplier from
 * a BlockBehaviour.Properties.m_284310_() chain with MapColor.f_283762_. ModItems wraps them in
 * BlockItems, and PoopGolemSpawnHandler and PoopSpawnHandler compare world blocks against them.
 * Their get() only works after register has attached BLOCKS to the mod bus and registration has
 * run.
 */
package com.example.poopstepped;

import com.example.poopstepped.block.BechaBechaPoopBlock;
import com.example.poopstepped.block.PoopBlock;
import com.example.poopstepped.block.PoopBombBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = 
        DeferredRegister.create(ForgeRegistries.BLOCKS, PoopSteppedMod.MODID);

    public static final RegistryObject<Block> POOP_BLOCK = BLOCKS.register("poop_block", 
        () -> new PoopBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283762_)
            .m_60913_(1.0F, 2.0F).m_60977_()));

    public static final RegistryObject<Block> BECHA_BECHA_POOP = BLOCKS.register("becha_becha_poop",
        () -> new BechaBechaPoopBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283762_)
            .m_60978_(0.5F).m_60918_(SoundType.f_56750_).m_60955_().m_278166_(PushReaction.DESTROY)));

    public static final RegistryObject<Block> POOP_BOMB = BLOCKS.register("poop_bomb",
        () -> new PoopBombBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283762_)
            .m_60978_(0.0F).m_60918_(SoundType.f_56740_).m_278183_()));

    /**
     * Called once from the mod constructor; the suppliers above run only when the registry event
     * fires, not at class load.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
