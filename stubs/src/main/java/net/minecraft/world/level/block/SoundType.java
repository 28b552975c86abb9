// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_56740_ = new SoundType(); // GRASS
    public static final SoundType f_56750_ = new SoundType(); // SLIME_BLOCK
}
