// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    public final InventoryMenu f_36095_ = new InventoryMenu(this.inventory, true, this);
    public AbstractContainerMenu f_36096_ = this.f_36095_;

    public Player(Level level) {
        super(EntityType.f_20532_, level);
    }

    /**
     * Lacks the attack speed and luck attributes that Minecraft's player has.
     */
    public static AttributeSupplier.Builder m_36340_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0D).m_22268_(Attributes.f_22279_, 0.1D);
    }

    public Inventory m_150109_() {
        return this.inventory;
    }

    public Abilities m_150110_() {
        return this.abilities;
    }

    public void m_6915_() {
        this.f_36096_.m_6877_(this);
        this.f_36096_ = this.f_36095_;
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return switch (slot.m_20743_()) {
            case HAND -> slot == EquipmentSlot.MAINHAND ? this.inventory.m_36056_() : this.inventory.offhand[0];
            case ARMOR -> this.inventory.armor[slot.m_20749_()];
        };
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND)
            this.inventory.items[this.inventory.f_35977_] = stack;
        else if (slot == EquipmentSlot.OFFHAND)
            this.inventory.offhand[0] = stack;
        else
            this.inventory.armor[slot.m_20749_()] = stack;
    }
}
