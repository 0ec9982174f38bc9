// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GoalSelector {
    private record Entry(int priority, Goal goal) { }

    private final List<Entry> goals = new ArrayList<>();
    private final Set<Goal> running = new HashSet<>();

    public void m_25352_(int priority, Goal goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(Entry::priority));
    }

    /**
     * Unlike the game, flags are ignored: every goal that can start runs, whatever its priority.
     */
    public void m_25373_() {
        for (Entry e : new ArrayList<>(goals)) {
            Goal g = e.goal();
            if (running.contains(g) && !g.m_8045_()) { running.remove(g); g.m_8041_(); }
            else if (!running.contains(g) && g.m_8036_()) { running.add(g); g.m_8056_(); }
        }
        for (Entry e : new ArrayList<>(goals)) if (running.contains(e.goal())) e.goal().m_8037_();
    }
}
