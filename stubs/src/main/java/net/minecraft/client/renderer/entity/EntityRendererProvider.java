// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.world.entity.Entity;

public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> m_174009_(Context context); // create

    class Context {
        private final EntityModelSet modelSet = new EntityModelSet();
        private final BlockRenderDispatcher blockRenderDispatcher = new BlockRenderDispatcher();

        /**
         * Any layer gives an empty part here; Minecraft bakes the registered definition and throws
         * for an unknown layer.
         */
        public ModelPart m_174023_(ModelLayerLocation layer) { return new ModelPart(); } // bakeLayer

        public EntityModelSet m_174027_() { return modelSet; } // getModelSet

        public BlockRenderDispatcher m_234597_() { return blockRenderDispatcher; } // getBlockRenderDispatcher
    }
}
