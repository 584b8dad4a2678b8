/*
 * Menu with no slots for the Arch of Gems screen: the constructor keeps the player taken from the
 * given inventory, m_6875_ accepts every player, and m_7648_ hands back ItemStack.f_41583_ for any
 * index.
 */
package net.ixdenia.variousworld.client.menus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.ixdenia.variousworld.init.VWMiscRegistries;

/**
 * Menu of the Arch of Gems screen: no slots, only the player it was opened for.
 */
public class ArchOfGemsMenu extends AbstractContainerMenu {
    /**
     * Static, so one map is shared by every instance of this menu on the same side and outlives
     * any single screen.
     */
    public static final HashMap<String, Object> guistate = new HashMap<>();
    public final Player player;

    public ArchOfGemsMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
        super(VWMiscRegistries.ARCH_OF_GEMS.get(), id);
        this.player = inv.f_35978_;
    }

    @Override
    public boolean m_6875_(Player player) {
        return true;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        return ItemStack.f_41583_;
    }
}
