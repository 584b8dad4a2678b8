// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.client.color.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;

public class BlockColors {
    private final Map<Block, BlockColor> colors = new HashMap<>();

    public void m_92589_(BlockColor color, Block... blocks) {
        for (Block block : blocks) {
            colors.put(block, color);
        }
    }

    public BlockColor get(Block block) {
        return colors.get(block);
    }
}
