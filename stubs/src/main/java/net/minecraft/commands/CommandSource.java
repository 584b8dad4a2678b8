// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.commands;

public interface CommandSource {
    CommandSource f_80164_ = new CommandSource() {
    };
}
