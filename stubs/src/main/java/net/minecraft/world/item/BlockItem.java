// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
    }

    /**
     * Places the block in the clicked spot if it can be replaced, else beside the clicked face,
     * and posts EntityPlaceEvent; a cancelled placement is undone.
     */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        if (!level.m_8055_(pos).m_247087_()) {
            pos = pos.m_121945_(context.m_43719_());
        }
        BlockState old = level.m_8055_(pos);
        if (!old.m_247087_()) {
            return InteractionResult.FAIL;
        }
        if (!level.f_46443_) {
            Player player = context.m_43723_();
            // Always places the default state, where Minecraft asks the block for its placement
            // state from the context.
            level.m_7731_(pos, block.m_49966_(), 11);
            if (MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, pos, block.m_49966_(), player))) {
                level.m_7731_(pos, old, 11);
                return InteractionResult.FAIL;
            }
            if (!player.m_150110_().f_35937_) {
                context.m_43722_().m_41774_(1);
            }
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
