// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.client.model.geom;

public class EntityModelSet {
}
