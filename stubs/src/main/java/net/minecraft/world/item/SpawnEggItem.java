// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public abstract class SpawnEggItem extends Item {
    protected SpawnEggItem(Item.Properties properties) { super(properties); }

    protected abstract EntityType<?> getDefaultType();

    /** Creates the type above the clicked face, centred on that block, and adds it. */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }
        // Spawners get no handling here, while Minecraft sets a clicked spawner's entity type
        // instead of spawning.
        BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
        Entity entity = getDefaultType().m_20615_(level);
        if (entity != null) {
            entity.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, level.f_46441_.m_188501_() * 360.0F, 0.0F);
            level.m_7967_(entity);
            context.m_43722_().m_41774_(1);
        }
        return InteractionResult.CONSUME;
    }
}
