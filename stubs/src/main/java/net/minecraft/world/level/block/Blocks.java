// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

/** The vanilla blocks the mod names, under their registry names, with their hardness. */
public class Blocks {
    public static final Block f_50016_ = reg("air", 0F); // AIR
    public static final Block f_50069_ = reg("stone", 1.5F); // STONE
    public static final Block f_50493_ = reg("dirt", 0.5F); // DIRT
    public static final Block f_50440_ = reg("grass_block", 0.6F); // GRASS_BLOCK
    public static final Block f_50546_ = reg("coarse_dirt", 0.5F); // COARSE_DIRT
    public static final Block f_152549_ = reg("rooted_dirt", 0.5F); // ROOTED_DIRT
    public static final Block f_152481_ = reg("dirt_path", 0.65F); // DIRT_PATH
    public static final Block f_50752_ = reg("bedrock", -1F); // BEDROCK
    public static final Block f_50080_ = reg("obsidian", 50F); // OBSIDIAN
    public static final Block f_50723_ = reg("crying_obsidian", 50F); // CRYING_OBSIDIAN
    public static final Block f_220863_ = reg("reinforced_deepslate", 55F); // REINFORCED_DEEPSLATE
    public static final Block f_50087_ = reg("chest", 2.5F); // CHEST
    public static final Block f_50325_ = reg("trapped_chest", 2.5F); // TRAPPED_CHEST
    public static final Block f_50265_ = reg("ender_chest", 22.5F); // ENDER_CHEST
    public static final Block f_50618_ = reg("barrel", 2.5F); // BARREL
    public static final Block f_50456_ = reg("shulker_box", 2F); // SHULKER_BOX
    public static final Block f_50258_ = reg("end_portal_frame", -1F); // END_PORTAL_FRAME
    public static final Block f_50257_ = reg("end_portal", -1F); // END_PORTAL
    public static final Block f_50142_ = reg("nether_portal", -1F); // NETHER_PORTAL
    public static final Block f_50375_ = reg("barrier", -1F); // BARRIER
    public static final Block f_50272_ = reg("command_block", -1F); // COMMAND_BLOCK
    public static final Block f_50448_ = reg("chain_command_block", -1F); // CHAIN_COMMAND_BLOCK
    public static final Block f_50447_ = reg("repeating_command_block", -1F); // REPEATING_COMMAND_BLOCK
    public static final Block f_50677_ = reg("structure_block", -1F); // STRUCTURE_BLOCK
    public static final Block f_50454_ = reg("structure_void", 0F); // STRUCTURE_VOID
    public static final Block f_50678_ = reg("jigsaw", -1F); // JIGSAW
    public static final Block f_50039_ = reg("piston", 1.5F); // PISTON
    public static final Block f_50040_ = reg("piston_head", 1.5F); // PISTON_HEAD
    public static final Block f_50032_ = reg("sticky_piston", 1.5F); // STICKY_PISTON
    public static final Block f_50110_ = reg("moving_piston", -1F); // MOVING_PISTON
    public static final Block f_50081_ = reg("torch", new TorchBlock(Properties.m_284310_())); // TORCH
    public static final Block f_50082_ = reg("wall_torch", new WallTorchBlock(Properties.m_284310_())); // WALL_TORCH
    public static final Block f_50139_ = reg("soul_torch", new TorchBlock(Properties.m_284310_())); // SOUL_TORCH
    public static final Block f_50140_ = reg("soul_wall_torch", new WallTorchBlock(Properties.m_284310_())); // SOUL_WALL_TORCH
    /**
     * Minecraft makes these two RedstoneTorchBlock and RedstoneWallTorchBlock, which give redstone
     * power; here they are plain torches.
     */
    public static final Block f_50174_ = reg("redstone_torch", new TorchBlock(Properties.m_284310_())); // REDSTONE_TORCH
    public static final Block f_50123_ = reg("redstone_wall_torch", new WallTorchBlock(Properties.m_284310_())); // REDSTONE_WALL_TORCH
    public static final Block f_50681_ = reg("lantern", 3.5F); // LANTERN
    public static final Block f_50682_ = reg("soul_lantern", 3.5F); // SOUL_LANTERN
    public static final Block f_49990_ = reg("water", 100F); // WATER
    public static final Block f_49991_ = reg("lava", 100F); // LAVA
    public static final Block f_50450_ = reg("magma_block", 0.5F); // MAGMA_BLOCK
    public static final Block f_49997_ = reg("coal_ore", 3F); // COAL_ORE
    public static final Block f_152469_ = reg("deepslate_coal_ore", 4.5F); // DEEPSLATE_COAL_ORE
    public static final Block f_49996_ = reg("iron_ore", 3F); // IRON_ORE
    public static final Block f_152468_ = reg("deepslate_iron_ore", 4.5F); // DEEPSLATE_IRON_ORE
    public static final Block f_152505_ = reg("copper_ore", 3F); // COPPER_ORE
    public static final Block f_152506_ = reg("deepslate_copper_ore", 4.5F); // DEEPSLATE_COPPER_ORE
    public static final Block f_49995_ = reg("gold_ore", 3F); // GOLD_ORE
    public static final Block f_152467_ = reg("deepslate_gold_ore", 4.5F); // DEEPSLATE_GOLD_ORE
    public static final Block f_49998_ = reg("nether_gold_ore", 3F); // NETHER_GOLD_ORE
    public static final Block f_50173_ = reg("redstone_ore", 3F); // REDSTONE_ORE
    public static final Block f_152473_ = reg("deepslate_redstone_ore", 4.5F); // DEEPSLATE_REDSTONE_ORE
    public static final Block f_50264_ = reg("emerald_ore", 3F); // EMERALD_ORE
    public static final Block f_152479_ = reg("deepslate_emerald_ore", 4.5F); // DEEPSLATE_EMERALD_ORE
    public static final Block f_50059_ = reg("lapis_ore", 3F); // LAPIS_ORE
    public static final Block f_152472_ = reg("deepslate_lapis_ore", 4.5F); // DEEPSLATE_LAPIS_ORE
    public static final Block f_50089_ = reg("diamond_ore", 3F); // DIAMOND_ORE
    public static final Block f_152474_ = reg("deepslate_diamond_ore", 4.5F); // DEEPSLATE_DIAMOND_ORE
    public static final Block f_50331_ = reg("nether_quartz_ore", 3F); // NETHER_QUARTZ_ORE
    public static final Block f_50722_ = reg("ancient_debris", 30F); // ANCIENT_DEBRIS
    public static final Block f_50353_ = reg("coal_block", 5F); // COAL_BLOCK
    public static final Block f_152598_ = reg("raw_iron_block", 5F); // RAW_IRON_BLOCK
    public static final Block f_152599_ = reg("raw_copper_block", 5F); // RAW_COPPER_BLOCK
    public static final Block f_152600_ = reg("raw_gold_block", 5F); // RAW_GOLD_BLOCK
    public static final Block f_50075_ = reg("iron_block", 5F); // IRON_BLOCK
    public static final Block f_152504_ = reg("copper_block", 3F); // COPPER_BLOCK
    public static final Block f_50074_ = reg("gold_block", 3F); // GOLD_BLOCK
    public static final Block f_50330_ = reg("redstone_block", 5F); // REDSTONE_BLOCK
    public static final Block f_50268_ = reg("emerald_block", 5F); // EMERALD_BLOCK
    public static final Block f_50060_ = reg("lapis_block", 3F); // LAPIS_BLOCK
    public static final Block f_50090_ = reg("diamond_block", 5F); // DIAMOND_BLOCK
    public static final Block f_50721_ = reg("netherite_block", 50F); // NETHERITE_BLOCK
    public static final Block f_152490_ = reg("amethyst_block", 1.5F); // AMETHYST_BLOCK
    public static final Block f_152491_ = reg("budding_amethyst", 1.5F); // BUDDING_AMETHYST

    /**
     * Every block made here is a plain Block with only a destroy time, unlike Minecraft, where
     * chest, piston, water, lava and others are subclasses with their own behaviour and explosion
     * resistance.
     */
    private static Block reg(String name, float hardness) {
        return reg(name, new Block(Properties.m_284310_().m_60978_(hardness)));
    }

    private static Block reg(String name, Block block) {
        return ((ForgeRegistry<Block>) ForgeRegistries.BLOCKS).register(new ResourceLocation(name), block);
    }
}
