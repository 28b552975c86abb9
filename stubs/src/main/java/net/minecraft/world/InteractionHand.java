// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND, OFF_HAND }
