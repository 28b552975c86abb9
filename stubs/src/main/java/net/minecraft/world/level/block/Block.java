// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour {
    /**
     * Each block here has one state with no properties, unlike Minecraft, where a block builds its
     * states from a state definition.
     */
    private final BlockState defaultState = new BlockState(this);

    public Block(BlockBehaviour.Properties properties) { super(properties); }

    public BlockState m_49966_() { return defaultState; } // defaultBlockState

    public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) { } // stepOn

    public void m_7592_(Level level, BlockPos pos, Explosion explosion) { } // wasExploded

    /** "block.namespace.path" from the registry name. */
    public String m_7705_() { // getDescriptionId
        ResourceLocation key = ForgeRegistries.BLOCKS.getKey(this);
        return key == null ? "block.unregistered" : "block." + key.m_135827_() + "." + key.m_135815_().replace('/', '.');
    }
}
