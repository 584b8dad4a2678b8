/*
 * Slime render state that carries an extra integer texture variant, which starts at 0.
 */
package net.ixdenia.variousworld.client.models.states;

import net.minecraft.client.renderer.entity.state.SlimeRenderState;

public class CrystalicSlimeRenderState extends SlimeRenderState {
    public int textureVariant;

    public CrystalicSlimeRenderState() {
        this.textureVariant = 0;
    }
}
