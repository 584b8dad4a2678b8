/*
 * A flower built on FlowerBlock with MobEffects.f_19591_ and a value of 600, with high
 * flammability and fire spread speed. On each m_213898_ call it has a 0.125 chance to run a server
 * command that gives glowing for 20 seconds to every entity within 9 blocks. The command runs
 * through a CommandSourceStack positioned at the block. The drop is always one SHINY_PLUMERIA
 * item.
 */
package net.ixdenia.variousworld.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.ixdenia.variousworld.init.VWBlocks;

public class ShinyPlumeriaBlock extends FlowerBlock {
    public ShinyPlumeriaBlock() {
        // m_53522_ returns a literal 600 instead of reading this argument, so changing only this
        // value leaves m_53522_ unchanged.
        super(() -> MobEffects.f_19591_, 600, BlockBehaviour.Properties.m_60926_(Blocks.f_50034_)
                .m_60977_()
                .m_60918_(SoundType.f_56740_)
                .m_60966_()
                .m_60982_((bs, br, bp) -> true)
                .m_60991_((bs, br, bp) -> true)
                .m_60953_(s -> 4)
                .m_60910_());
    }

    @Override
    public int m_53522_() {
        return 600;
    }

    @Override
    public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
        return 100;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
        return 60;
    }

    @Override
    public void m_213898_(BlockState blockstate, ServerLevel level, BlockPos pos, RandomSource random) {
        // Occasionally makes nearby entities glow
        if (Math.random() < 0.125)
            level.m_7654_().m_129892_().m_230957_(
                    new CommandSourceStack(CommandSource.f_80164_, new Vec3(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), Vec2.f_82462_, level, 4, "", Component.m_237113_(""), level.m_7654_(), null).m_81324_(), "/effect give @e[distance=..9] minecraft:glowing 20");
    }

    @Override
    public List<ItemStack> m_49635_(BlockState blockState, LootParams.Builder builder) {
        // The state and builder are ignored; each call gives one item from the
        // VWBlocks.SHINY_PLUMERIA entry.
        return Collections.singletonList(new ItemStack(VWBlocks.SHINY_PLUMERIA.get()));
    }
}
