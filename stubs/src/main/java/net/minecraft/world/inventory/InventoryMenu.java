// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class InventoryMenu extends AbstractContainerMenu {
    private final CraftingContainer craftSlots = new CraftingContainer() {
    };

    public InventoryMenu(Inventory inventory, boolean active, Player owner) {
        super(null, 0);
    }

    public CraftingContainer m_39730_() {
        return craftSlots;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        // Minecraft moves the stack between inventory sections here, but this stub moves nothing.
        return ItemStack.f_41583_;
    }

    @Override
    public boolean m_6875_(Player player) {
        return true;
    }
}
