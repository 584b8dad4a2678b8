// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.entity.vehicle;

import java.util.Arrays;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ChestBoat extends Boat {
    private final ItemStack[] items = new ItemStack[27];

    public ChestBoat(EntityType<? extends Boat> type, Level level) {
        super(type, level);
        Arrays.fill(this.items, ItemStack.f_41583_);
    }

    public ItemStack m_8020_(int slot) {
        return this.items[slot];
    }

    public void m_6836_(int slot, ItemStack stack) {
        this.items[slot] = stack;
    }

    /**
     * Minecraft writes Items as a list of non-empty stacks tagged with Slot bytes. This stub
     * writes a compound keyed by slot number instead.
     */
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        CompoundTag items = new CompoundTag();
        for (int slot = 0; slot < this.items.length; slot++)
            items.m_128365_(String.valueOf(slot), this.items[slot].m_41739_(new CompoundTag()));
        tag.m_128365_("Items", items);
    }

    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        CompoundTag items = tag.m_128469_("Items");
        for (int slot = 0; slot < this.items.length; slot++)
            this.items[slot] = ItemStack.m_41712_(items.m_128469_(String.valueOf(slot)));
    }
}
