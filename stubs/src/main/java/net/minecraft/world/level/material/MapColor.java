// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor f_283762_ = new MapColor(); // DIRT
}
