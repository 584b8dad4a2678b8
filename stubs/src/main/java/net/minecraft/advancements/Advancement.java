// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.advancements;

import java.util.Collection;
import java.util.List;

public class Advancement {
    private final List<String> criteria;

    public Advancement(Collection<String> criteria) {
        this.criteria = List.copyOf(criteria);
    }

    public List<String> criteria() {
        return this.criteria;
    }
}
