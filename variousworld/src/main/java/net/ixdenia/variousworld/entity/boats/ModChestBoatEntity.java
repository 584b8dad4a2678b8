/*
 * Chest boat whose wood variant lives in a synced integer entry holding a ModBoatEntity.Type
 * ordinal. The entry gets its default in m_8097_, is changed through setVariant and read back by
 * getModVariant. It is stored in NBT as the variant's name and decides which item the boat drops.
 */
package net.ixdenia.variousworld.entity.boats;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.ChestBoat;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.ixdenia.variousworld.init.VWEntities;
import net.ixdenia.variousworld.init.VWItems;

public class ModChestBoatEntity extends ChestBoat {
    /**
     * Synced so clients see the server's variant; it holds an ordinal, not a name.
     */
    private static final EntityDataAccessor<Integer> DATA_ID_TYPE = SynchedEntityData.m_135353_(ModChestBoatEntity.class, EntityDataSerializers.f_135028_);

    public ModChestBoatEntity(EntityType<? extends ChestBoat> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public ModChestBoatEntity(Level pLevel, double pX, double pY, double pZ) {
        this(VWEntities.MOD_CHEST_BOAT.get(), pLevel);
        this.m_6034_(pX, pY, pZ);
        // The previous-position fields get the same coordinates so the first tick does not
        // interpolate from the origin.
        this.f_19854_ = pX;
        this.f_19855_ = pY;
        this.f_19856_ = pZ;
    }

    @Override
    public Item m_38369_() {
        return switch (getModVariant()) {
            case CRYSTALIC_OAK -> VWItems.CRYSTALIC_OAK_CHEST_BOAT.get();
            case MAGNOLIA -> VWItems.MAGNOLIA_CHEST_BOAT.get();
            case SCULK -> VWItems.SCULK_CHEST_BOAT.get();
            default -> super.m_38369_();
        };
    }

    public void setVariant(ModBoatEntity.Type pVariant) {
        this.f_19804_.m_135381_(DATA_ID_TYPE, pVariant.ordinal());
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Super must run first so the parent's entries are defined; new boats start as
        // CRYSTALIC_OAK until setVariant is called.
        this.f_19804_.m_135372_(DATA_ID_TYPE, ModBoatEntity.Type.CRYSTALIC_OAK.ordinal());
    }

    @Override
    protected void m_7380_(CompoundTag pCompound) {
        // super saves the chest's items.
        super.m_7380_(pCompound);
        // Saving the name rather than the ordinal lets saved boats keep their variant if the enum
        // is reordered.
        pCompound.m_128359_("Type", this.getModVariant().m_7912_());
    }

    @Override
    protected void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // Tag type 8 is a string, so a missing or non-string Type leaves the default variant.
        if (pCompound.m_128425_("Type", 8)) {
            this.setVariant(ModBoatEntity.Type.byName(pCompound.m_128461_("Type")));
        }
    }

    public ModBoatEntity.Type getModVariant() {
        return ModBoatEntity.Type.byId(this.f_19804_.m_135370_(DATA_ID_TYPE));
    }
}
