// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.level.material;

public enum FogType { LAVA, WATER, POWDER_SNOW, NONE }
