/*
 * Defines an arrow-like projectile that leaves no pickup item, launched through the static shoot
 * method. shoot builds the entity with the shooter as owner and aims it from the shooter toward
 * the target, with extra lift that grows with horizontal distance. It then applies fixed settings,
 * adds the staff to the shooter's level and plays the wand sound. The type-and-level constructor
 * is the factory VWEntities registers for NECROMANCER_STAFF.
 */
package net.ixdenia.variousworld.entity;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.ixdenia.variousworld.init.VWEntities;
import net.ixdenia.variousworld.init.VWSounds;

/**
 * The sculk necromancer's second projectile, fired like SculkScytheEntity's aimed shot. It
 * leaves no item to pick up.
 */
public class NecromancerStaffEntity extends AbstractArrow {
    public NecromancerStaffEntity(EntityType<? extends NecromancerStaffEntity> type, Level world) {
        super(type, world);
    }

    /**
     * Used by shoot, which passes the shooter so the staff starts from it and belongs to it.
     */
    public NecromancerStaffEntity(EntityType<? extends NecromancerStaffEntity> type, LivingEntity entity, Level world) {
        super(type, entity, world);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected ItemStack m_7941_() {
        return ItemStack.f_41583_;
    }

    public static NecromancerStaffEntity shoot(LivingEntity entity, LivingEntity target) {
        NecromancerStaffEntity staff = new NecromancerStaffEntity(VWEntities.NECROMANCER_STAFF.get(), entity, entity.m_9236_());
        // Aim, damage, knockback and sound as in SculkScytheEntity.shoot(entity, target).
        double dx = target.m_20185_() - entity.m_20185_();
        // Unlike dx and dz, dy is an absolute height: the target's y plus m_20192_ minus 1.1. The
        // staff's own height is subtracted in the next call, so a target at y 64.0 with m_20192_
        // 1.62 and a staff at 65.5 leave a rise of -0.98 before lift.
        double dy = target.m_20186_() + target.m_20192_() - 1.1;
        double dz = target.m_20189_() - entity.m_20189_();
        // Lift grows with horizontal distance: dx 3 and dz 4 give hypot 5, which adds 5 × 0.2 =
        // 1.0 to the vertical component.
        staff.m_6686_(dx, dy - staff.m_20186_() + Math.hypot(dx, dz) * 0.2F, dz, 2F, 12);
        staff.m_20225_(true);
        staff.m_36781_(5);
        staff.m_36735_(3);
        staff.m_36762_(false);
        entity.m_9236_().m_7967_(staff);
        // The sound plays at the shooter, not at the staff; pitch is 1 over one plus half the
        // random value, so a random value of 0.5 gives 1 / 1.25 = 0.8.
        entity.m_9236_().m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), VWSounds.ITEM_WAND_SHOOT, SoundSource.PLAYERS, 1, 1 / (RandomSource.m_216327_().m_188501_() * 0.5f + 1));
        return staff;
    }
}
