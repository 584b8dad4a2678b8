/*
 * Registers two block entity types under the mod id through a Forge DeferredRegister. One is
 * shared by the standing and wall signs of the three woods; the other is shared by their ceiling
 * and wall hanging signs. Each type is built inside its supplier, so the VWBlocks entries it lists
 * are read only when registration runs. Those six-block lists decide which blocks each block
 * entity class may sit in.
 */
package net.ixdenia.variousworld.init;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.ixdenia.variousworld.VariousWorld;
import net.ixdenia.variousworld.block.entity.ModHangingSignBlockEntity;
import net.ixdenia.variousworld.block.entity.ModSignBlockEntity;

public class VWBlockEntities {
    /**
     * Calling get() on MOD_SIGN or MOD_HANGING_SIGN resolves only after this register has created
     * its entries.
     */
    public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, VariousWorld.MODID);

    // Standing and wall signs of the three wood types.
    public static final RegistryObject<BlockEntityType<ModSignBlockEntity>> MOD_SIGN = REGISTRY.register("mod_sign",
            () -> BlockEntityType.Builder.m_155273_(ModSignBlockEntity::new,
                    VWBlocks.CRYSTALIC_OAK_SIGN.get(), VWBlocks.CRYSTALIC_OAK_WALL_SIGN.get(),
                    VWBlocks.MAGNOLIA_SIGN.get(), VWBlocks.MAGNOLIA_WALL_SIGN.get(),
                    VWBlocks.SCULK_SIGN.get(), VWBlocks.SCULK_WALL_SIGN.get()).m_58966_(null));
    // Ceiling and wall hanging signs of the three wood types.
    public static final RegistryObject<BlockEntityType<ModHangingSignBlockEntity>> MOD_HANGING_SIGN = REGISTRY.register("mod_hanging_sign",
            () -> BlockEntityType.Builder.m_155273_(ModHangingSignBlockEntity::new,
                    VWBlocks.CRYSTALIC_OAK_HANGING_SIGN.get(), VWBlocks.CRYSTALIC_OAK_WALL_HANGING_SIGN.get(),
                    VWBlocks.MAGNOLIA_HANGING_SIGN.get(), VWBlocks.MAGNOLIA_WALL_HANGING_SIGN.get(),
                    VWBlocks.SCULK_HANGING_SIGN.get(), VWBlocks.SCULK_WALL_HANGING_SIGN.get()).m_58966_(null));
}
