// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11678_ = new SoundEvent("item.armor.equip_leather");
    public static final SoundEvent f_11687_ = new SoundEvent("entity.arrow.shoot");
    public static final SoundEvent f_11752_ = new SoundEvent("entity.chicken.egg");
    public static final SoundEvent f_11955_ = new SoundEvent("item.hoe.till");
    public static final SoundEvent f_12473_ = new SoundEvent("entity.snowball.throw");
    public static final SoundEvent f_12512_ = new SoundEvent("entity.tnt.primed");
    public static final SoundEvent f_12630_ = new SoundEvent("block.wood.break");
}
