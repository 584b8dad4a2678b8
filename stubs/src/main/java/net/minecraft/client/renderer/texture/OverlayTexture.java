// Stand-in for Minecraft 1.20.1 and Forge 47 (not served by any registry): plain version of what the mod calls.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    public static final int f_118083_ = 10 << 16;
}
