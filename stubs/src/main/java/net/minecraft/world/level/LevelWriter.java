// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelWriter {
    boolean m_7731_(BlockPos pos, BlockState state, int flags); // setBlock

    boolean m_46961_(BlockPos pos, boolean drop); // destroyBlock

    boolean m_7967_(Entity entity); // addFreshEntity
}
