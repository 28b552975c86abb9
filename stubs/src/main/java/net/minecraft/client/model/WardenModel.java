// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.monster.warden.Warden;

public class WardenModel<T extends Warden> extends EntityModel<T> {
    /**
     * Ignores root; Minecraft reads the warden's parts from it.
     */
    public WardenModel(ModelPart root) { }
}
