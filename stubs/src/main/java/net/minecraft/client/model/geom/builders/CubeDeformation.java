// Stand-in for Minecraft 1.20.1 and Forge 47 (not served by any registry): plain version of what the mod calls.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
    public static final CubeDeformation f_171458_ = new CubeDeformation();
}
