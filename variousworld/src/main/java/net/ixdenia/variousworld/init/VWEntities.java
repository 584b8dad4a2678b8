/*
 * Registers every entity type of the mod in one DeferredRegister: mobs, projectile entities and
 * two boats. Each comes from a builder given a factory, a MobCategory and two floats.
 * registerAttributes, run during Forge's EntityAttributeCreationEvent, gives an attribute set to
 * the eleven MONSTER and CREATURE types. The MISC projectile and boat types get none.
 */
package net.ixdenia.variousworld.init;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.ixdenia.variousworld.VariousWorld;
import net.ixdenia.variousworld.entity.ArmoredSkeletonEntity;
import net.ixdenia.variousworld.entity.CrystalWarriorEntity;
import net.ixdenia.variousworld.entity.DarkFuryEntity;
import net.ixdenia.variousworld.entity.FuryLordEntity;
import net.ixdenia.variousworld.entity.NecromancerStaffEntity;
import net.ixdenia.variousworld.entity.SculkNecromancerSkeletonEntity;
import net.ixdenia.variousworld.entity.SculkSkeletonEntity;
import net.ixdenia.variousworld.entity.SpiritofPeacefulWastelandEntity;
import net.ixdenia.variousworld.entity.WanderingSpiritOfSculksEntity;
import net.ixdenia.variousworld.entity.ZanyVilerWitchEntity;
import net.ixdenia.variousworld.entity.ZombieOfStonyMagmaEntity;
import net.ixdenia.variousworld.entity.ZombieOfVariousBiomesEntity;
import net.ixdenia.variousworld.entity.boats.ModBoatEntity;
import net.ixdenia.variousworld.entity.boats.ModChestBoatEntity;
import net.ixdenia.variousworld.entity.technical.CrystalicArrowEntity;
import net.ixdenia.variousworld.entity.technical.DarkSpiritGlovesEntity;
import net.ixdenia.variousworld.entity.technical.SculkScytheEntity;
import net.ixdenia.variousworld.entity.technical.WanderingSpiritProjectileEntity;

public class VWEntities {
    /**
     * Declared first for the same reason as in VWBlocks: register() reads REGISTRY while the
     * static fields below are being initialised.
     */
    public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, VariousWorld.MODID);

    /**
     * Several mobs repeat the same pair of floats: 0.6 and 1.99 for the three skeleton types, and
     * 0.6 and 1.95 for the witch and both zombies.
     */
    public static final RegistryObject<EntityType<ArmoredSkeletonEntity>> ARMORED_SKELETON = register("armored_skeleton",
            EntityType.Builder.m_20704_(ArmoredSkeletonEntity::new, MobCategory.MONSTER).m_20699_(0.6F, 1.99F));
    public static final RegistryObject<EntityType<CrystalWarriorEntity>> CRYSTAL_WARRIOR = register("crystal_warrior",
            EntityType.Builder.m_20704_(CrystalWarriorEntity::new, MobCategory.MONSTER).m_20699_(1.4F, 2.7F));
    public static final RegistryObject<EntityType<DarkFuryEntity>> DARK_FURY = register("dark_fury",
            EntityType.Builder.m_20704_(DarkFuryEntity::new, MobCategory.MONSTER).m_20699_(0.9F, 0.9F));
    /**
     * The explicit <FuryLordEntity> fixes the builder's type before FuryLordEntity::new is used a
     * second time. setCustomClientFactory is Forge's hook for building the client-side copy from
     * the spawn message, and it needs a constructor taking that message.
     */
    public static final RegistryObject<EntityType<FuryLordEntity>> FURY_LORD = register("fury_lord",
            EntityType.Builder.<FuryLordEntity>m_20704_(FuryLordEntity::new, MobCategory.MONSTER).setCustomClientFactory(FuryLordEntity::new).m_20699_(3.0F, 2.0F));
    public static final RegistryObject<EntityType<SculkNecromancerSkeletonEntity>> SCULK_NECROMANCER_SKELETON = register("sculk_necromancer_skeleton",
            EntityType.Builder.m_20704_(SculkNecromancerSkeletonEntity::new, MobCategory.MONSTER).m_20699_(0.6F, 1.99F));
    public static final RegistryObject<EntityType<SculkSkeletonEntity>> SCULK_SKELETON = register("sculk_skeleton",
            EntityType.Builder.m_20704_(SculkSkeletonEntity::new, MobCategory.MONSTER).m_20699_(0.6F, 1.99F));
    public static final RegistryObject<EntityType<SpiritofPeacefulWastelandEntity>> SPIRITOF_PEACEFUL_WASTELAND = register("spiritof_peaceful_wasteland",
            EntityType.Builder.m_20704_(SpiritofPeacefulWastelandEntity::new, MobCategory.CREATURE).m_20699_(0.6F, 0.8F));
    public static final RegistryObject<EntityType<WanderingSpiritOfSculksEntity>> WANDERING_SPIRIT_SUMMONED_OF_SCULKS = register("wandering_spirit_summoned_of_sculks",
            EntityType.Builder.m_20704_(WanderingSpiritOfSculksEntity::new, MobCategory.MONSTER).m_20699_(0.8F, 1.6F));
    public static final RegistryObject<EntityType<ZanyVilerWitchEntity>> ZANY_VILER_WITCH = register("zany_viler_witch",
            EntityType.Builder.m_20704_(ZanyVilerWitchEntity::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F));
    public static final RegistryObject<EntityType<ZombieOfStonyMagmaEntity>> ZOMBIE_OF_STONY_MAGMA = register("zombie_of_stony_magma",
            EntityType.Builder.m_20704_(ZombieOfStonyMagmaEntity::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F));
    public static final RegistryObject<EntityType<ZombieOfVariousBiomesEntity>> ZOMBIE_OF_VARIOUS_BIOMES = register("zombie_of_various_biomes",
            EntityType.Builder.m_20704_(ZombieOfVariousBiomesEntity::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F));
    /**
     * Registered as crystalic_bow even though the class is CrystalicArrowEntity, so lookups by
     * name must use crystalic_bow.
     */
    public static final RegistryObject<EntityType<CrystalicArrowEntity>> CRYSTALIC_BOW = register("crystalic_bow",
            EntityType.Builder.<CrystalicArrowEntity>m_20704_(CrystalicArrowEntity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F));
    public static final RegistryObject<EntityType<DarkSpiritGlovesEntity>> DARK_SPIRIT_GLOVES = register("dark_spirit_gloves",
            EntityType.Builder.<DarkSpiritGlovesEntity>m_20704_(DarkSpiritGlovesEntity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F));
    /**
     * NecromancerStaffEntity.shoot calls get() on this entry for each staff it creates.
     */
    public static final RegistryObject<EntityType<NecromancerStaffEntity>> NECROMANCER_STAFF = register("necromancer_staff",
            EntityType.Builder.<NecromancerStaffEntity>m_20704_(NecromancerStaffEntity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F));
    public static final RegistryObject<EntityType<SculkScytheEntity>> SCULK_SCYTHE_PROJECTILE = register("sculk_scythe_projectile",
            EntityType.Builder.<SculkScytheEntity>m_20704_(SculkScytheEntity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F));
    public static final RegistryObject<EntityType<WanderingSpiritProjectileEntity>> WANDERING_SPIRIT_PROJECTILE = register("wandering_spirit_projectile",
            EntityType.Builder.<WanderingSpiritProjectileEntity>m_20704_(WanderingSpiritProjectileEntity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F));
    /**
     * Used by ModBoatEntity's position constructor; MOD_CHEST_BOAT passes the same two floats.
     */
    public static final RegistryObject<EntityType<ModBoatEntity>> MOD_BOAT = register("mod_boat",
            EntityType.Builder.<ModBoatEntity>m_20704_(ModBoatEntity::new, MobCategory.MISC).m_20699_(1.375F, 0.5625F));
    public static final RegistryObject<EntityType<ModChestBoatEntity>> MOD_CHEST_BOAT = register("mod_chest_boat",
            EntityType.Builder.<ModChestBoatEntity>m_20704_(ModChestBoatEntity::new, MobCategory.MISC).m_20699_(1.375F, 0.5625F));

    /**
     * The builder is created when the class initialises, but it is turned into a type only inside
     * the supplier, using the same name as the registry entry.
     */
    private static <T extends Entity> RegistryObject<EntityType<T>> register(String name, EntityType.Builder<T> builder) {
        return REGISTRY.register(name, () -> builder.m_20712_(name));
    }

    /**
     * The get() calls need the entity types to exist already, which holds once this event fires.
     * Each of the eleven living types registered above has exactly one put here, so a new mob type
     * needs a line of its own.
     */
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(ARMORED_SKELETON.get(), ArmoredSkeletonEntity.createAttributes().m_22265_());
        // Unlike most lines, this one and the SCULK_SKELETON and ZANY_VILER_WITCH lines call
        // m_28883_, m_32166_ and m_34155_ rather than a createAttributes method; every line
        // finishes with m_22265_.
        event.put(CRYSTAL_WARRIOR.get(), CrystalWarriorEntity.m_28883_().m_22265_());
        event.put(DARK_FURY.get(), DarkFuryEntity.createAttributes().m_22265_());
        event.put(FURY_LORD.get(), FuryLordEntity.createAttributes().m_22265_());
        event.put(SCULK_NECROMANCER_SKELETON.get(), SculkNecromancerSkeletonEntity.createAttributes().m_22265_());
        event.put(SCULK_SKELETON.get(), SculkSkeletonEntity.m_32166_().m_22265_());
        event.put(SPIRITOF_PEACEFUL_WASTELAND.get(), SpiritofPeacefulWastelandEntity.createAttributes().m_22265_());
        event.put(WANDERING_SPIRIT_SUMMONED_OF_SCULKS.get(), WanderingSpiritOfSculksEntity.createAttributes().m_22265_());
        event.put(ZANY_VILER_WITCH.get(), ZanyVilerWitchEntity.m_34155_().m_22265_());
        event.put(ZOMBIE_OF_STONY_MAGMA.get(), ZombieOfStonyMagmaEntity.createAttributes().m_22265_());
        event.put(ZOMBIE_OF_VARIOUS_BIOMES.get(), ZombieOfVariousBiomesEntity.createAttributes().m_22265_());
    }
}
