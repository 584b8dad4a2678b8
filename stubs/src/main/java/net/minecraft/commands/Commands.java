// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.phys.Vec3;

public class Commands {
    public final List<Executed> executed = new ArrayList<>();

    public int m_230957_(CommandSourceStack source, String command) {
        // Only records the command; nothing runs, and 0 is returned.
        executed.add(new Executed(command, source.m_81371_()));
        return 0;
    }

    public record Executed(String command, Vec3 position) {
    }
}
