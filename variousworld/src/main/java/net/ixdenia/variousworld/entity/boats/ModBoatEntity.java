/*
 * Boat whose wood is a Type held as an ordinal in synced entity data, saved under the "Type" key
 * as its lowercase name, and mapped to the matching boat item. setVariant writes the ordinal and
 * getModVariant reads it back through Type.byId. Reordering the Type constants therefore changes
 * which wood a synced number means, while saved boats are matched by name.
 */
package net.ixdenia.variousworld.entity.boats;

import java.util.Locale;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.ixdenia.variousworld.init.VWEntities;
import net.ixdenia.variousworld.init.VWItems;

/**
 * Plain boat of the mod's wood types; the variant is kept as ModChestBoatEntity keeps it.
 */
public class ModBoatEntity extends Boat {
    private static final EntityDataAccessor<Integer> DATA_ID_TYPE = SynchedEntityData.m_135353_(ModBoatEntity.class, EntityDataSerializers.f_135028_);

    public ModBoatEntity(EntityType<? extends Boat> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public ModBoatEntity(Level pLevel, double pX, double pY, double pZ) {
        this(VWEntities.MOD_BOAT.get(), pLevel);
        this.m_6034_(pX, pY, pZ);
        this.f_19854_ = pX;
        this.f_19855_ = pY;
        this.f_19856_ = pZ;
    }

    @Override
    public Item m_38369_() {
        // The switch has no default, so adding a Type constant makes it non-exhaustive and it will
        // not compile until a case is added here.
        return switch (getModVariant()) {
            case CRYSTALIC_OAK -> VWItems.CRYSTALIC_OAK_BOAT.get();
            case MAGNOLIA -> VWItems.MAGNOLIA_BOAT.get();
            case SCULK -> VWItems.SCULK_BOAT.get();
        };
    }

    public void setVariant(Type pVariant) {
        this.f_19804_.m_135381_(DATA_ID_TYPE, pVariant.ordinal());
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Every boat starts as ordinal 0, CRYSTALIC_OAK, until setVariant or a saved tag changes
        // it.
        this.f_19804_.m_135372_(DATA_ID_TYPE, Type.CRYSTALIC_OAK.ordinal());
    }

    @Override
    protected void m_7380_(CompoundTag pCompound) {
        pCompound.m_128359_("Type", this.getModVariant().m_7912_());
    }

    @Override
    protected void m_7378_(CompoundTag pCompound) {
        // Without a "Type" entry of the checked kind the variant is left as it was; an unknown
        // name falls back to CRYSTALIC_OAK through byName.
        if (pCompound.m_128425_("Type", 8)) {
            this.setVariant(Type.byName(pCompound.m_128461_("Type")));
        }
    }

    public Type getModVariant() {
        return Type.byId(this.f_19804_.m_135370_(DATA_ID_TYPE));
    }

    /**
     * The mod's boat woods. Synced by ordinal and saved by the lowercase name; an unknown id or
     * name gives the first constant.
     */
    public enum Type implements StringRepresentable {
        CRYSTALIC_OAK,
        MAGNOLIA,
        SCULK;

        @Override
        public String m_7912_() {
            // Locale.ROOT keeps the saved name independent of the default locale, so CRYSTALIC_OAK
            // always becomes crystalic_oak.
            return this.name().toLowerCase(Locale.ROOT);
        }

        public static Type byName(String name) {
            for (Type type : values()) {
                // The match is exact and case-sensitive; a null name never matches, so it also
                // yields the first constant.
                if (type.m_7912_().equals(name))
                    return type;
            }
            return values()[0];
        }

        public static Type byId(int id) {
            Type[] types = values();
            // Out-of-range ids such as -1 or 3 give CRYSTALIC_OAK rather than throwing.
            return id >= 0 && id < types.length ? types[id] : types[0];
        }
    }
}
