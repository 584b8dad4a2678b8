// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final ItemStack[] items = new ItemStack[36];
    public final ItemStack[] armor = new ItemStack[4];
    public final ItemStack[] offhand = new ItemStack[1];
    public int f_35977_;
    public final Player f_35978_;

    public Inventory(Player player) {
        this.f_35978_ = player;
        for (ItemStack[] part : new ItemStack[][] {this.items, this.armor, this.offhand})
            Arrays.fill(part, ItemStack.f_41583_);
    }

    public ItemStack m_36056_() {
        return this.items[this.f_35977_];
    }

    /**
     * craftSlots is ignored, whereas Minecraft also counts and clears matching items there and on
     * the cursor.
     */
    public int m_36022_(Predicate<ItemStack> filter, int maxCount, Container craftSlots) {
        int count = 0;
        for (ItemStack[] part : new ItemStack[][] {this.items, this.armor, this.offhand})
            for (ItemStack stack : part) {
                if (stack.m_41619_() || !filter.test(stack))
                    continue;
                int taken = maxCount <= 0 ? stack.m_41613_() : Math.min(maxCount - count, stack.m_41613_());
                count += taken;
                if (maxCount != 0)
                    stack.m_41774_(taken);
                if (maxCount > 0 && count >= maxCount)
                    return count;
            }
        return count;
    }

    public void m_6596_() {
    }
}
