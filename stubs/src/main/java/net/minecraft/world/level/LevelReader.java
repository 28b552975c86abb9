// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.level;

public interface LevelReader extends BlockAndTintGetter {
    boolean m_5776_(); // isClientSide
}
