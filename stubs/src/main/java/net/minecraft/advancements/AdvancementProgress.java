// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
    private final List<String> criteria;
    private final Set<String> done = new LinkedHashSet<>();

    public AdvancementProgress(List<String> criteria) {
        this.criteria = criteria;
    }

    public boolean grant(String criterion) {
        return this.criteria.contains(criterion) && this.done.add(criterion);
    }

    public boolean m_8193_() {
        // Empty criteria count as done here, while Minecraft reports false when there are no
        // requirements.
        return this.done.size() == this.criteria.size();
    }

    public Iterable<String> m_8219_() {
        List<String> remaining = new ArrayList<>(this.criteria);
        remaining.removeAll(this.done);
        return remaining;
    }
}
