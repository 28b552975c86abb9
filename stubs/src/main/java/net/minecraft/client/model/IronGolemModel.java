// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.animal.IronGolem;

public class IronGolemModel<T extends IronGolem> extends EntityModel<T> {
    /**
     * Ignores root; Minecraft reads the golem's parts from it.
     */
    public IronGolemModel(ModelPart root) { }
}
