// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.level;

import net.minecraft.world.Difficulty;

public interface LevelAccessor extends LevelReader, EntityGetter, LevelWriter {
    Difficulty m_46791_(); // getDifficulty
}
