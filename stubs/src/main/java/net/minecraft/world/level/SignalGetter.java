// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface SignalGetter {
    boolean m_276867_(BlockPos pos); // hasNeighborSignal
}
