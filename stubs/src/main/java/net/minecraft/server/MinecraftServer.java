// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.server;

import net.minecraft.util.thread.BlockableEventLoop;

/** Only the tick count and the task queue of a server. */
public class MinecraftServer extends BlockableEventLoop<TickTask> {
    private int tickCount;

    public int m_129921_() { return tickCount; } // getTickCount

    /**
     * One server tick's bookkeeping: the count goes up, then the queued tasks run as they do on a
     * server with time to spare (a task's tick only forces one that is late, so all run now).
     */
    public void tickServer() {
        tickCount++;
        while (!pendingRunnables.isEmpty()) {
            pendingRunnables.poll().run();
        }
    }
}
