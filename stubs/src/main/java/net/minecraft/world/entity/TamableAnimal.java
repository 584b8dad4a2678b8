// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
    @Nullable
    private UUID ownerUUID;
    private boolean orderedToSit;
    private boolean inSittingPose;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        if (this.ownerUUID != null)
            tag.m_128362_("Owner", this.ownerUUID);
        tag.m_128405_("Sitting", this.orderedToSit ? 1 : 0);
    }

    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.ownerUUID = tag.m_128403_("Owner") ? tag.m_128342_("Owner") : null;
        this.orderedToSit = tag.m_128451_("Sitting") != 0;
        this.inSittingPose = this.orderedToSit;
    }

    public boolean m_21824_() {
        // Tameness here is just having an owner UUID; vanilla Minecraft keeps a separate synced
        // tame flag, set by taming or by loading an owner.
        return this.ownerUUID != null;
    }

    public void m_21828_(Player player) {
        this.ownerUUID = player.m_20148_();
    }

    @Nullable
    public LivingEntity m_269323_() {
        if (this.ownerUUID != null && this.m_9236_() instanceof ServerLevel level && level.m_8791_(this.ownerUUID) instanceof LivingEntity owner)
            return owner;
        return null;
    }

    public boolean m_21830_(LivingEntity entity) {
        return entity.m_20148_().equals(this.ownerUUID);
    }

    public boolean m_21827_() {
        return this.orderedToSit;
    }

    public void m_21839_(boolean orderedToSit) {
        this.orderedToSit = orderedToSit;
    }

    public boolean m_21825_() {
        return this.inSittingPose;
    }

    public void m_21837_(boolean inSittingPose) {
        this.inSittingPose = inSittingPose;
    }
}
