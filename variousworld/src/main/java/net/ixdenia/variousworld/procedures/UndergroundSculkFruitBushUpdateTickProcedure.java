package net.ixdenia.variousworld.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.ixdenia.variousworld.init.VWBlocks;

public class UndergroundSculkFruitBushUpdateTickProcedure {
    /**
     * Regrowth: a fruitless underground bush bears fruit again on 1 tick in 10; any other block is
     * left as it is.
     */
    public static void execute(ServerLevel world, BlockPos pos) {
        if (world.m_8055_(pos).m_60713_(VWBlocks.UNDERGROUND_SCULK_BUSH_WITHOUT_FRUIT.get()) && world.f_46441_.m_188503_(10) == 0)
            world.m_7731_(pos, VWBlocks.UNDERGROUND_SCULK_FRUIT_BUSH.get().m_49966_(), 3);
    }
}
