// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();
    private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);

    public void m_25352_(int priority, Goal goal) {
        this.goals.add(new WrappedGoal(priority, goal));
        this.goals.sort(Comparator.comparingInt(WrappedGoal::getPriority));
    }

    public List<WrappedGoal> goals() {
        return this.goals;
    }

    /**
     * There is no disabled-flag handling; vanilla Minecraft also skips goals that use a disabled
     * flag.
     */
    public void m_25373_() {
        for (WrappedGoal wrapped : this.goals) {
            if (wrapped.isRunning() && !wrapped.getGoal().m_8045_()) {
                wrapped.stop();
                this.lockedFlags.values().removeIf(holder -> holder == wrapped);
            }
        }
        for (WrappedGoal wrapped : this.goals) {
            if (wrapped.isRunning() || !this.flagsFree(wrapped) || !wrapped.getGoal().m_8036_())
                continue;
            for (Goal.Flag flag : wrapped.getGoal().m_7684_()) {
                WrappedGoal holder = this.lockedFlags.get(flag);
                if (holder != null && holder.isRunning()) {
                    holder.stop();
                    this.lockedFlags.values().removeIf(held -> held == holder);
                }
                this.lockedFlags.put(flag, wrapped);
            }
            wrapped.start();
        }
        for (WrappedGoal wrapped : this.goals) {
            if (wrapped.isRunning())
                wrapped.getGoal().m_8037_();
        }
    }

    /**
     * A lower-priority holder is always replaced here; vanilla Minecraft also requires the
     * holder's goal to be interruptible.
     */
    private boolean flagsFree(WrappedGoal wrapped) {
        for (Goal.Flag flag : wrapped.getGoal().m_7684_()) {
            WrappedGoal holder = this.lockedFlags.get(flag);
            if (holder != null && holder.isRunning() && holder.getPriority() <= wrapped.getPriority())
                return false;
        }
        return true;
    }
}
