// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.entity.ai.goal;

public class WrappedGoal {
    private final int priority;
    private final Goal goal;
    private boolean running;

    public WrappedGoal(int priority, Goal goal) {
        this.priority = priority;
        this.goal = goal;
    }

    public int getPriority() {
        return this.priority;
    }

    public Goal getGoal() {
        return this.goal;
    }

    public boolean isRunning() {
        return this.running;
    }

    /**
     * Unlike Minecraft, starts the goal even when already running.
     */
    public void start() {
        this.running = true;
        this.goal.m_8056_();
    }

    public void stop() {
        this.running = false;
        this.goal.m_8041_();
    }
}
