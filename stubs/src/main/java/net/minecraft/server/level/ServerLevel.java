// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    @Override
    public MinecraftServer m_7654_() { return server; }

    public List<ServerPlayer> m_6907_() { // players
        List<ServerPlayer> players = new ArrayList<>();
        for (Entity e : entities) {
            if (e instanceof ServerPlayer p && !p.m_213877_()) {
                players.add(p);
            }
        }
        return players;
    }

    /**
     * One tick: LevelTickEvent START, a random tick for every placed block that takes them, each
     * entity's tick, removed entities leave (EntityLeaveLevelEvent), LevelTickEvent END, then the
     * server's queued tasks.
     */
    public void m_8793_(BooleanSupplier hasTimeLeft) { // tick
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, this));
        for (Map.Entry<BlockPos, BlockState> e : new ArrayList<>(blocks.entrySet())) {
            BlockState state = e.getValue();
            // Every block that takes random ticks gets one each tick; Minecraft picks a few random
            // blocks per chunk section, so growth here is far faster.
            if (state.m_60734_().m_6724_(state) && m_8055_(e.getKey()) == state) {
                state.m_60734_().m_213898_(state, this, e.getKey(), f_46441_);
            }
        }
        for (Entity entity : new ArrayList<>(entities)) {
            if (!entity.m_213877_()) {
                entity.m_8119_();
            }
        }
        for (Entity entity : new ArrayList<>(entities)) {
            if (entity.m_213877_()) {
                entities.remove(entity);
                MinecraftForge.EVENT_BUS.post(new EntityLeaveLevelEvent(entity));
            }
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, this));
        // Minecraft's server ticks its levels; here the level ticks the server afterwards.
        server.tickServer();
    }
}
