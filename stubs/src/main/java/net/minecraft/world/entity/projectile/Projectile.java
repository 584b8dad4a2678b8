// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.entity.projectile;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    @Nullable
    private UUID ownerUUID;
    @Nullable
    private Entity cachedOwner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public void m_5602_(@Nullable Entity owner) {
        this.cachedOwner = owner;
        this.ownerUUID = owner == null ? null : owner.m_20148_();
    }

    @Nullable
    public Entity m_19749_() {
        if (this.cachedOwner == null && this.ownerUUID != null && this.m_9236_() instanceof ServerLevel level)
            this.cachedOwner = level.m_8791_(this.ownerUUID);
        return this.cachedOwner;
    }

    protected void m_7380_(CompoundTag tag) {
        if (this.ownerUUID != null)
            tag.m_128362_("Owner", this.ownerUUID);
    }

    protected void m_7378_(CompoundTag tag) {
        if (tag.m_128403_("Owner")) {
            this.ownerUUID = tag.m_128342_("Owner");
            this.cachedOwner = null;
        }
    }

    /**
     * inaccuracy is ignored, whereas Minecraft adds random spread scaled by it and turns the
     * projectile to face its motion.
     */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        this.m_20256_(new Vec3(x, y, z).m_82541_().m_82490_(velocity));
    }

    /**
     * Always excludes the owner, whereas Minecraft lets a projectile hit its owner once it has
     * left the owner's box.
     */
    protected boolean m_5603_(Entity entity) {
        return entity != this.m_19749_() && entity.m_6084_() && !entity.m_5833_();
    }

    protected void m_6532_(HitResult result) {
        if (result.m_6662_() == HitResult.Type.ENTITY)
            this.m_5790_((EntityHitResult) result);
        else if (result.m_6662_() == HitResult.Type.BLOCK)
            this.m_8060_((BlockHitResult) result);
    }

    protected void m_5790_(EntityHitResult result) {
    }

    protected void m_8060_(BlockHitResult result) {
    }

    protected void flyAndHit() {
        HitResult hit = ProjectileUtil.m_278158_(this, this::m_5603_);
        if (hit.m_6662_() != HitResult.Type.MISS)
            this.m_6532_(hit);
        Vec3 motion = this.m_20184_();
        if (!this.m_213877_())
            this.m_6034_(this.m_20185_() + motion.f_82479_, this.m_20186_() + motion.f_82480_, this.m_20189_() + motion.f_82481_);
    }
}
