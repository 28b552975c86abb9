// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

/** A block's one state: the stand-in's blocks have no properties. */
public class BlockState extends BlockBehaviour.BlockStateBase {
    public BlockState(Block owner) { super(owner); }
}
