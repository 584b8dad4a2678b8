// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.entity.vehicle;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Boat extends Entity {
    public Boat(EntityType<? extends Boat> type, Level level) {
        super(type, level);
    }

    public Item m_38369_() {
        return Items.f_42453_;
    }

    public boolean m_6469_(DamageSource source, float amount) {
        // Minecraft builds up damage before a boat breaks, but here any hit on the server drops
        // the boat item and removes the boat.
        if (!this.m_9236_().f_46443_ && !this.m_213877_()) {
            this.m_19983_(new ItemStack(this.m_38369_()));
            this.m_146870_();
        }
        return true;
    }

    protected void m_8097_() {
    }

    protected void m_7378_(CompoundTag tag) {
    }

    protected void m_7380_(CompoundTag tag) {
    }
}
