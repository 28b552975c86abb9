// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

/**
 * Only three layers, none added to an all-layers set as in Minecraft.
 */
public class ModelLayers {
    public static final ModelLayerLocation f_171192_ = new ModelLayerLocation(new ResourceLocation("iron_golem"), "main"); // IRON_GOLEM
    public static final ModelLayerLocation f_171223_ = new ModelLayerLocation(new ResourceLocation("zombie"), "main"); // ZOMBIE
    public static final ModelLayerLocation f_233548_ = new ModelLayerLocation(new ResourceLocation("warden"), "main"); // WARDEN
}
