/*
 * A block that hurts living entities for 1 point in m_141947_ unless one of three exclusions
 * holds, and passes the position above it to BubbleColumnBlock in m_213897_. In m_213898_ it plays
 * a sound and shows particles when the fluid above can extinguish. Harvesting needs a pickaxe
 * whose m_43314_().m_6604_() value is at least 1. The drop is always one SCULK_MAGMA item, and
 * m_7753_ returns 15 for every state.
 */
package net.ixdenia.variousworld.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BubbleColumnBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.ixdenia.variousworld.init.VWBlocks;
import net.ixdenia.variousworld.init.VWItems;

public class SculkMagmaBlock extends Block {
    public SculkMagmaBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60918_(SoundType.f_56713_)
                .m_60913_(0.5f, 10)
                .m_60953_(s -> 5)
                .m_60999_()
                .m_60977_()
                .m_60956_(0.8f)
                .m_60967_(0.8f)
                .m_60982_((bs, br, bp) -> true)
                .m_60991_((bs, br, bp) -> true)
                .m_280606_());
    }

    @Override
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        return 15;
    }

    @Override
    public void m_141947_(Level level, BlockPos pos, BlockState blockstate, Entity entity) {
        // Damage applies only when four things hold: entity.m_20161_() is false, the entity is
        // living, EnchantmentHelper.m_44938_ is false for it, and its FEET item is not
        // SCULK_ARMOR_BOOTS. Because LivingEntity is already required, the ItemStack.f_41583_
        // branch of the inner instanceof is never reached.
        if (!entity.m_20161_() && entity instanceof LivingEntity
                && !EnchantmentHelper.m_44938_((LivingEntity) entity)
                && ((entity instanceof LivingEntity livingEntity ?
                livingEntity.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() != VWItems.SCULK_ARMOR_BOOTS.get())) {
            entity.m_6469_(level.m_269111_().m_269047_(), 1);
        }
        // The parent runs after the check, whether or not damage was dealt.
        super.m_141947_(level, pos, blockstate, entity);
    }

    @Override
    public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
        // Only the position above and this state are passed on; the random argument is not used.
        BubbleColumnBlock.m_152707_(world, pos.m_7494_(), blockstate);
    }

    @Override
    public void m_213898_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
        BlockPos abovePos = pos.m_7494_();
        // Sound and 8 particles play only when the fluid above can extinguish. The pitch centers on
        // 2.6 and varies by 0.8 times the difference of two random draws.
        if (world.m_6425_(abovePos).canExtinguish(world, abovePos)) {
            // Each draw lies in [0, 1), so the pitch stays between 1.8 and 3.4. For example, draws
            // of 0.9 and 0.1 give 2.6 + 0.8 * 0.8 = 3.24.
            world.m_5594_(null, pos, SoundEvents.f_11937_, SoundSource.BLOCKS, 0.5F, 2.6F + (world.f_46441_.m_188501_() - world.f_46441_.m_188501_()) * 0.8F);
            // The particles are placed at abovePos plus (0.5, 0.25, 0.5) from its corner, with
            // spreads 0.5, 0.25 and 0.5 and a speed of 0.
            world.m_8767_(ParticleTypes.f_123745_, abovePos.m_123341_() + 0.5D, abovePos.m_123342_() + 0.25D, abovePos.m_123343_() + 0.5D, 8, 0.5D, 0.25D, 0.5D, 0.0D);
        }
    }

    @Override
    public boolean canHarvestBlock(BlockState state, BlockGetter world, BlockPos pos, Player player) {
        ItemStack tool = player.m_150109_().m_36056_();
        // Starts as false, so an empty hand or any item that is not a PickaxeItem can never
        // harvest.
        boolean base = false;
        // A pickaxe whose value is 0 fails; 1 or more passes.
        if (tool.m_41720_() instanceof PickaxeItem tieredItem)
            base = tieredItem.m_43314_().m_6604_() >= 1;
        return base;
    }

    @Override
    public List<ItemStack> m_49635_(BlockState blockState, LootParams.Builder builder) {
        // The state and builder are ignored; every call gives one item from the
        // VWBlocks.SCULK_MAGMA entry.
        return Collections.singletonList(new ItemStack(VWBlocks.SCULK_MAGMA.get()));
    }
}
