// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.sounds;

public enum SoundSource { NEUTRAL, BLOCKS, PLAYERS }
