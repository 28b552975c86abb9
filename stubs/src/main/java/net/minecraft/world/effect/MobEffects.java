// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19596_ = new MobEffect(); // MOVEMENT_SPEED
    public static final MobEffect f_19600_ = new MobEffect(); // DAMAGE_BOOST
    public static final MobEffect f_19604_ = new MobEffect(); // CONFUSION
    public static final MobEffect f_19613_ = new MobEffect(); // WEAKNESS
    public static final MobEffect f_19614_ = new MobEffect(); // POISON
}
