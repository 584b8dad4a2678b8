/*
 * Registers the mod's blocks through one DeferredRegister. For most of them the block helper also
 * registers a plain BlockItem of the same name in VWItems.REGISTRY. Entries registered directly on
 * REGISTRY, namely sculk growths and the twelve signs, get no item here. Three small factories
 * build shared settings: plant makes a flower block, sapling wraps a tree grower, and sign gives
 * the properties every sign block uses.
 */
package net.ixdenia.variousworld.init;

import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.ixdenia.variousworld.VariousWorld;
import net.ixdenia.variousworld.block.FlowerVineFromCavernOfDeepBlock;
import net.ixdenia.variousworld.block.SculkBushBlock;
import net.ixdenia.variousworld.block.SculkBushWithoutBerryBlock;
import net.ixdenia.variousworld.block.SculkDoorBlock;
import net.ixdenia.variousworld.block.SculkFenceBlock;
import net.ixdenia.variousworld.block.SculkGrowthsBlock;
import net.ixdenia.variousworld.block.SculkMagmaBlock;
import net.ixdenia.variousworld.block.SculkSlabBlock;
import net.ixdenia.variousworld.block.SculkStairsBlock;
import net.ixdenia.variousworld.block.ShinyPlumeriaBlock;
import net.ixdenia.variousworld.block.SmallCrystalClusterBlock;
import net.ixdenia.variousworld.block.SmallSculkBushBlock;
import net.ixdenia.variousworld.block.TrapdoorLikeBlock;
import net.ixdenia.variousworld.block.UndergroundSculkBushWithoutFruitBlock;
import net.ixdenia.variousworld.block.UndergroundSculkFruitBushBlock;
import net.ixdenia.variousworld.block.VineFromCavernOfDeepBlock;
import net.ixdenia.variousworld.block.signs.ModHangingSignBlock;
import net.ixdenia.variousworld.block.signs.ModHangingWallSignBlock;
import net.ixdenia.variousworld.block.signs.ModStandingSignBlock;
import net.ixdenia.variousworld.block.signs.ModWallSignBlock;
import net.ixdenia.variousworld.block.signs.ModWoodType;
import net.ixdenia.variousworld.world.treegrowers.CrystalicOakTreeGrower;
import net.ixdenia.variousworld.world.treegrowers.MagnoliaTreeGrower;
import net.ixdenia.variousworld.world.treegrowers.SculkTreeGrower;
import net.ixdenia.variousworld.world.treegrowers.ShinyTreeGrower;

public class VWBlocks {
    /**
     * Declared first: static fields initialise in source order and block() reads REGISTRY, so an
     * entry placed above this line would call register on a null field.
     */
    public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, VariousWorld.MODID);

    /**
     * Through block(), "sculk_bush" names both the block and its BlockItem; the same holds for
     * every entry built with block().
     */
    public static final RegistryObject<Block> SCULK_BUSH = block("sculk_bush", SculkBushBlock::new);
    public static final RegistryObject<Block> SCULK_BUSH_WITHOUT_BERRY = block("sculk_bush_without_berry", SculkBushWithoutBerryBlock::new);
    public static final RegistryObject<Block> SMALL_SCULK_BUSH = block("small_sculk_bush", SmallSculkBushBlock::new);
    public static final RegistryObject<Block> UNDERGROUND_SCULK_BUSH_WITHOUT_FRUIT = block("underground_sculk_bush_without_fruit", UndergroundSculkBushWithoutFruitBlock::new);
    public static final RegistryObject<Block> UNDERGROUND_SCULK_FRUIT_BUSH = block("underground_sculk_fruit_bush", UndergroundSculkFruitBushBlock::new);
    // Its item is VWItems.SCULK_GROWTHS, which SculkGrowthsBlock names.
    public static final RegistryObject<Block> SCULK_GROWTHS = REGISTRY.register("sculk_growths", SculkGrowthsBlock::new);
    public static final RegistryObject<Block> SCULK_MAGMA = block("sculk_magma", SculkMagmaBlock::new);
    public static final RegistryObject<Block> SCULK_FENCE = block("sculk_fence", SculkFenceBlock::new);
    public static final RegistryObject<Block> SCULK_SLAB = block("sculk_slab", SculkSlabBlock::new);
    public static final RegistryObject<Block> SCULK_STAIRS = block("sculk_stairs", SculkStairsBlock::new);
    public static final RegistryObject<Block> SCULK_DOOR = block("sculk_door", SculkDoorBlock::new);
    /**
     * Built by a lambda because TrapdoorLikeBlock takes its properties as an argument; they copy
     * one vanilla block and add one further setting.
     */
    public static final RegistryObject<Block> SCULK_TRAPDOOR = block("sculk_trapdoor",
            () -> new TrapdoorLikeBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_60955_()));
    public static final RegistryObject<Block> SHINY_PLUMERIA = block("shiny_plumeria", ShinyPlumeriaBlock::new);
    public static final RegistryObject<Block> SMALL_CRYSTAL_CLUSTER = block("small_crystal_cluster", SmallCrystalClusterBlock::new);
    public static final RegistryObject<Block> VINE_FROM_CAVERNOF_DEEP = block("vine_from_cavernof_deep", VineFromCavernOfDeepBlock::new);
    public static final RegistryObject<Block> FLOWER_VINE_FROM_CAVERNOF_DEEP = block("flower_vine_from_cavernof_deep", FlowerVineFromCavernOfDeepBlock::new);
    /**
     * These two copy one vanilla block's properties and the two moss blocks below copy another's;
     * none of the four adds behaviour beyond Block.
     */
    public static final RegistryObject<Block> SCULK_GRASS = block("sculk_grass", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_220855_)));
    public static final RegistryObject<Block> SCULK_MOSS_BLOCK = block("sculk_moss_block", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_220855_)));
    public static final RegistryObject<Block> DEEP_MOSS = block("deep_moss", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_152544_)));
    public static final RegistryObject<Block> FLOWER_DEEP_MOSS = block("flower_deep_moss", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_152544_)));
    // Plants that the patch features place and that no class of their own defines.
    public static final RegistryObject<Block> ANTHURIUM_SPROUTED_OF_MAGMA = block("anthurium_sprouted_of_magma", VWBlocks::plant);
    public static final RegistryObject<Block> CRYSHROOM_PLANT = block("cryshroom_plant", VWBlocks::plant);
    public static final RegistryObject<Block> MYCENA_FROM_CAVERN_OF_DEEP = block("mycena_from_cavern_of_deep", VWBlocks::plant);
    public static final RegistryObject<Block> PURPLE_SAFFRON = block("purple_saffron", VWBlocks::plant);
    /**
     * Each sapling gets its own grower instance, and the grower class decides which tree grows;
     * all four share the properties built in sapling().
     */
    public static final RegistryObject<Block> CRYSTALIC_OAK_SAPLING = block("crystalic_oak_sapling", () -> sapling(new CrystalicOakTreeGrower()));
    public static final RegistryObject<Block> MAGNOLIA_SAPLING = block("magnolia_sapling", () -> sapling(new MagnoliaTreeGrower()));
    public static final RegistryObject<Block> SCULK_SAPLING = block("sculk_sapling", () -> sapling(new SculkTreeGrower()));
    public static final RegistryObject<Block> SHINY_SAPLING = block("shiny_sapling", () -> sapling(new ShinyTreeGrower()));
    // Signs: their items are VWItems' sign and hanging sign items.
    public static final RegistryObject<Block> CRYSTALIC_OAK_SIGN = REGISTRY.register("crystalic_oak_sign", () -> new ModStandingSignBlock(sign(), ModWoodType.CRYSTALIC_OAK));
    /**
     * The standing and wall signs of each wood are the blocks VWBlockEntities lists for MOD_SIGN,
     * so a new sign block has to be added to that list as well.
     */
    public static final RegistryObject<Block> CRYSTALIC_OAK_WALL_SIGN = REGISTRY.register("crystalic_oak_wall_sign", () -> new ModWallSignBlock(sign(), ModWoodType.CRYSTALIC_OAK));
    /**
     * Ceiling and wall hanging signs are tied to MOD_HANGING_SIGN in VWBlockEntities in the same
     * way.
     */
    public static final RegistryObject<Block> CRYSTALIC_OAK_HANGING_SIGN = REGISTRY.register("crystalic_oak_hanging_sign", () -> new ModHangingSignBlock(sign(), ModWoodType.CRYSTALIC_OAK));
    public static final RegistryObject<Block> CRYSTALIC_OAK_WALL_HANGING_SIGN = REGISTRY.register("crystalic_oak_wall_hanging_sign", () -> new ModHangingWallSignBlock(sign(), ModWoodType.CRYSTALIC_OAK));
    public static final RegistryObject<Block> MAGNOLIA_SIGN = REGISTRY.register("magnolia_sign", () -> new ModStandingSignBlock(sign(), ModWoodType.MAGNOLIA));
    public static final RegistryObject<Block> MAGNOLIA_WALL_SIGN = REGISTRY.register("magnolia_wall_sign", () -> new ModWallSignBlock(sign(), ModWoodType.MAGNOLIA));
    public static final RegistryObject<Block> MAGNOLIA_HANGING_SIGN = REGISTRY.register("magnolia_hanging_sign", () -> new ModHangingSignBlock(sign(), ModWoodType.MAGNOLIA));
    public static final RegistryObject<Block> MAGNOLIA_WALL_HANGING_SIGN = REGISTRY.register("magnolia_wall_hanging_sign", () -> new ModHangingWallSignBlock(sign(), ModWoodType.MAGNOLIA));
    public static final RegistryObject<Block> SCULK_SIGN = REGISTRY.register("sculk_sign", () -> new ModStandingSignBlock(sign(), ModWoodType.SCULK));
    public static final RegistryObject<Block> SCULK_WALL_SIGN = REGISTRY.register("sculk_wall_sign", () -> new ModWallSignBlock(sign(), ModWoodType.SCULK));
    public static final RegistryObject<Block> SCULK_HANGING_SIGN = REGISTRY.register("sculk_hanging_sign", () -> new ModHangingSignBlock(sign(), ModWoodType.SCULK));
    public static final RegistryObject<Block> SCULK_WALL_HANGING_SIGN = REGISTRY.register("sculk_wall_hanging_sign", () -> new ModHangingWallSignBlock(sign(), ModWoodType.SCULK));

    /**
     * Registers the block, then an item of the same name with default Item.Properties. A name used
     * twice would therefore collide in both registers at once.
     */
    private static RegistryObject<Block> block(String name, Supplier<Block> block) {
        RegistryObject<Block> entry = REGISTRY.register(name, block);
        // entry.get() stays inside the supplier because the block does not exist yet during class
        // initialisation. Forge registers blocks before items, so the call resolves when the item
        // is built.
        VWItems.REGISTRY.register(name, () -> new BlockItem(entry.get(), new Item.Properties()));
        return entry;
    }

    private static Block plant() {
        // Each call makes a new FlowerBlock, so the four plant entries are distinct blocks sharing
        // these settings; the effect is supplied lazily and 100 is passed as its duration.
        return new FlowerBlock(() -> MobEffects.f_19591_, 100, BlockBehaviour.Properties.m_60926_(Blocks.f_50034_));
    }

    private static Block sapling(AbstractTreeGrower grower) {
        // Copies the same vanilla block as plant() and adds one further property call.
        return new SaplingBlock(grower, BlockBehaviour.Properties.m_60926_(Blocks.f_50034_).m_60977_());
    }

    private static BlockBehaviour.Properties sign() {
        // Each of the twelve sign blocks calls this separately, getting properties copied from one
        // vanilla block plus one further setting.
        return BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_60910_();
    }
}
