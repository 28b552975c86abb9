// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Each tick: a running goal that can no longer continue stops; then, in priority order, a goal
 * that can use starts if each of its flags is free or held by a goal of a larger priority number,
 * which is stopped; then every running goal ticks.
 */
public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();
    private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);

    public void m_25352_(int priority, Goal goal) { // addGoal
        goals.add(new WrappedGoal(priority, goal));
        goals.sort(Comparator.comparingInt(WrappedGoal::m_26012_));
    }

    public void m_262460_(Predicate<Goal> filter) { // removeAllGoals
        for (WrappedGoal g : new ArrayList<>(goals)) {
            if (filter.test(g.m_26015_())) {
                if (g.running) {
                    stop(g);
                }
                goals.remove(g);
            }
        }
    }

    public List<WrappedGoal> m_25386_() { return goals; } // getAvailableGoals

    public void m_25373_() { // tick
        for (WrappedGoal g : new ArrayList<>(goals)) {
            if (g.running && !g.m_26015_().m_8045_()) {
                stop(g);
            }
        }
        for (WrappedGoal g : new ArrayList<>(goals)) {
            if (!g.running && flagsFree(g) && g.m_26015_().m_8036_()) {
                for (Goal.Flag f : g.m_26015_().m_7684_()) {
                    WrappedGoal holder = lockedFlags.get(f);
                    if (holder != null) {
                        stop(holder);
                    }
                    lockedFlags.put(f, g);
                }
                g.running = true;
                g.m_26015_().m_8056_();
            }
        }
        for (WrappedGoal g : new ArrayList<>(goals)) {
            if (g.running) {
                g.m_26015_().m_8037_();
            }
        }
    }

    private boolean flagsFree(WrappedGoal g) {
        for (Goal.Flag f : g.m_26015_().m_7684_()) {
            WrappedGoal holder = lockedFlags.get(f);
            if (holder != null && holder.m_26012_() <= g.m_26012_()) {
                return false;
            }
        }
        return true;
    }

    private void stop(WrappedGoal g) {
        g.running = false;
        g.m_26015_().m_8041_();
        lockedFlags.values().removeIf(h -> h == g);
    }
}
