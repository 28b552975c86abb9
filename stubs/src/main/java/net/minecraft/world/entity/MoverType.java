// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.entity;

public enum MoverType { SELF }
