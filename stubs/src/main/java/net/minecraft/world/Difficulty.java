// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world;

public enum Difficulty { PEACEFUL, EASY, NORMAL, HARD }
