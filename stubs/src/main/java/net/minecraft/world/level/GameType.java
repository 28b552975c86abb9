// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.level;

public enum GameType { SURVIVAL, CREATIVE, SPECTATOR }
