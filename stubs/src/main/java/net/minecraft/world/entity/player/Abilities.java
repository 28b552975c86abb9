// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35937_; // instabuild
}
