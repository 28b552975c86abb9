// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.server;

public class TickTask implements Runnable {
    private final Runnable runnable;

    /** The tick only forces a late task; a server with time to spare runs it at once. */
    public TickTask(int tick, Runnable runnable) { this.runnable = runnable; }

    @Override
    public void run() { runnable.run(); }
}
