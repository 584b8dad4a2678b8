// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
    protected boolean f_36703_;
    private double baseDamage = 2.0D;
    private int knockback;
    private boolean critArrow;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, level);
        this.m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_());
        this.m_5602_(shooter);
    }

    protected void m_8097_() {
    }

    public void m_8119_() {
        super.m_8119_();
        // Does nothing once in ground, while Minecraft counts down despawn life and checks that
        // the block is still there.
        if (this.f_36703_)
            return;
        this.flyAndHit();
        if (this.f_36703_ || this.m_213877_())
            return;
        ProjectileUtil.m_37284_(this, 0.2F);
        Vec3 motion = this.m_20184_();
        this.m_20256_(motion.m_82490_(0.99D).m_82520_(0.0D, this.m_20068_() ? 0.0D : -0.05D, 0.0D));
    }

    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        Entity target = result.m_82443_();
        Entity owner = this.m_19749_();
        // critArrow never adds damage here, whereas Minecraft adds a random bonus for critical
        // arrows.
        float damage = (float) Math.ceil(this.m_20184_().m_82553_() * this.baseDamage);
        if (this.m_6060_())
            target.m_20254_(5);
        if (target.m_6469_(this.m_269291_().m_269299_(this, owner instanceof LivingEntity living ? living : null), damage)) {
            if (target instanceof LivingEntity living) {
                living.m_21317_(living.m_21234_() + 1);
                Vec3 push = new Vec3(this.m_20184_().f_82479_, 0.0D, this.m_20184_().f_82481_).m_82541_().m_82490_(this.knockback * 0.6D);
                if (this.knockback > 0 && push.m_82556_() > 0.0D)
                    living.m_5997_(push.f_82479_, 0.1D, push.f_82481_);
                if (owner instanceof LivingEntity shooter)
                    this.m_19970_(shooter, living);
                this.m_7761_(living);
            }
            this.m_146870_();
        } else {
            // Only reverses and slows the arrow, while Minecraft also turns it around and discards
            // it when slow.
            this.m_20256_(this.m_20184_().m_82490_(-0.1D));
        }
    }

    protected void m_8060_(BlockHitResult result) {
        super.m_8060_(result);
        Vec3 location = result.m_82450_();
        this.m_6034_(location.f_82479_, location.f_82480_, location.f_82481_);
        this.m_20256_(Vec3.f_82478_);
        this.f_36703_ = true;
    }

    protected void m_7761_(LivingEntity target) {
    }

    protected abstract ItemStack m_7941_();

    public void m_36781_(double baseDamage) {
        this.baseDamage = baseDamage;
    }

    public double m_36789_() {
        return this.baseDamage;
    }

    public void m_36735_(int knockback) {
        this.knockback = knockback;
    }

    public int knockback() {
        return this.knockback;
    }

    public void m_36762_(boolean critArrow) {
        this.critArrow = critArrow;
    }

    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("inGround", this.f_36703_);
        tag.m_128347_("damage", this.baseDamage);
    }

    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.f_36703_ = tag.m_128471_("inGround");
        this.baseDamage = tag.m_128459_("damage");
    }
}
