// Forge 47 stand-in (see README).
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;

/** Posted when a removed entity is taken out of its level. */
public class EntityLeaveLevelEvent extends EntityEvent {
    public EntityLeaveLevelEvent(Entity entity) { super(entity); }
}
