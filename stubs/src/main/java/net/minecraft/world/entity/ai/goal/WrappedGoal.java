// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.entity.ai.goal;

/**
 * Unlike Minecraft, not itself a Goal.
 */
public class WrappedGoal {
    private final int priority;
    private final Goal goal;
    boolean running;

    WrappedGoal(int priority, Goal goal) {
        this.priority = priority;
        this.goal = goal;
    }

    public Goal m_26015_() { return goal; } // getGoal

    public int m_26012_() { return priority; } // getPriority
}
