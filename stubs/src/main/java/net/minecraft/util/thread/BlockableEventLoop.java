// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.util.thread;

import java.util.ArrayDeque;
import java.util.Queue;

public class BlockableEventLoop<R extends Runnable> {
    /**
     * A plain ArrayDeque; Minecraft's queue is concurrent.
     */
    protected final Queue<R> pendingRunnables = new ArrayDeque<>();

    public void m_6937_(R task) { pendingRunnables.add(task); } // tell
}
