// Stand-in for Minecraft 1.20.1 and Forge 47 (not served by any registry): plain version of what the mod calls.
package net.minecraft.util;

public interface StringRepresentable {
    String m_7912_();
}
