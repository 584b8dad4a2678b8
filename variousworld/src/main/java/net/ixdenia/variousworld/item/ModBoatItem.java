/*
 * When used on a block, the item creates a boat or chest boat entity of its stored wood type at
 * the clicked point and turns it to the player's yaw. Only when level.m_5776_() is false does the
 * item add the boat to the level and take one from the stack; a player whose m_150110_().f_35937_
 * flag is set keeps the stack. The two fields are fixed at construction by VWItems.boat.
 */
package net.ixdenia.variousworld.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.ixdenia.variousworld.entity.boats.ModBoatEntity;
import net.ixdenia.variousworld.entity.boats.ModChestBoatEntity;

/**
 * Boat or chest boat item of one of the mod's wood types.
 */
public class ModBoatItem extends Item {
    /**
     * Chosen once per item: true makes every use spawn ModChestBoatEntity, and false makes it
     * spawn ModBoatEntity.
     */
    private final boolean hasChest;
    private final ModBoatEntity.Type type;

    public ModBoatItem(boolean hasChest, ModBoatEntity.Type type, Item.Properties properties) {
        super(properties);
        this.hasChest = hasChest;
        this.type = type;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        Player player = context.m_43723_();
        // The boat is placed where the block was clicked, facing the way the player looks.
        Vec3 at = context.m_43720_();
        // Both entity classes are assigned to a Boat variable, so the rotation and spawning steps
        // below are shared by the two branches.
        Boat boat;
        if (this.hasChest) {
            ModChestBoatEntity chestBoat = new ModChestBoatEntity(level, at.f_82479_, at.f_82480_, at.f_82481_);
            chestBoat.setVariant(this.type);
            boat = chestBoat;
        } else {
            ModBoatEntity plainBoat = new ModBoatEntity(level, at.f_82479_, at.f_82480_, at.f_82481_);
            plainBoat.setVariant(this.type);
            boat = plainBoat;
        }
        // Without a player, the boat keeps whatever rotation its constructor gave it.
        if (player != null)
            boat.m_146922_(player.m_146908_());
        // The entity is added and the stack shrunk on one side only, so the other side never
        // spawns a second copy. The method still returns SUCCESS on both sides.
        if (!level.m_5776_()) {
            level.m_7967_(boat);
            if (player == null || !player.m_150110_().f_35937_)
                context.m_43722_().m_41774_(1);
        }
        // The method returns SUCCESS even when the boat was only built and never added, so the use
        // always counts as consumed by this item.
        return InteractionResult.SUCCESS;
    }
}
