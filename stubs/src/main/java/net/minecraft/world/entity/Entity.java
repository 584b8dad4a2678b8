// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
    private static int nextId;
    private final EntityType<?> type;
    private final Level level;
    private final int id = ++nextId;
    private UUID uuid = UUID.randomUUID();
    public RandomSource f_19796_ = RandomSource.m_216327_();
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    public int f_19797_;
    public boolean f_19794_;
    public boolean f_19812_;
    public boolean f_19864_;
    public double f_19854_;
    public double f_19855_;
    public double f_19856_;
    private double x;
    private double y;
    private double z;
    private Vec3 deltaMovement = new Vec3(0.0D, 0.0D, 0.0D);
    private float yRot;
    private float xRot;
    private boolean onGround;
    private boolean noGravity;
    private boolean silent;
    private boolean shiftKeyDown;
    private boolean removed;
    private int remainingFireTicks;
    @Nullable
    private Component customName;
    private boolean customNameVisible;
    private final List<ICapabilityProvider> capabilities = new ArrayList<>();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.m_8097_();
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
        MinecraftForge.EVENT_BUS.post(event);
        this.capabilities.addAll(event.getCapabilities().values());
    }

    protected void m_8097_() {
    }

    protected void m_7378_(CompoundTag tag) {
    }

    protected void m_7380_(CompoundTag tag) {
    }

    /**
     * Writes flat X, Y, Z, YRot and XRot doubles, unlike vanilla's Pos, Motion and Rotation lists
     * and its other saved fields.
     */
    public CompoundTag m_20240_(CompoundTag tag) {
        tag.m_128347_("X", this.x);
        tag.m_128347_("Y", this.y);
        tag.m_128347_("Z", this.z);
        tag.m_128347_("YRot", this.yRot);
        tag.m_128347_("XRot", this.xRot);
        tag.m_128362_("UUID", this.uuid);
        this.m_7380_(tag);
        return tag;
    }

    public void m_20258_(CompoundTag tag) {
        this.m_7678_(tag.m_128459_("X"), tag.m_128459_("Y"), tag.m_128459_("Z"), (float) tag.m_128459_("YRot"), (float) tag.m_128459_("XRot"));
        if (tag.m_128403_("UUID"))
            this.uuid = tag.m_128342_("UUID");
        this.m_7378_(tag);
    }

    public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
        for (ICapabilityProvider provider : this.capabilities) {
            LazyOptional<T> found = provider.getCapability(cap, side);
            if (found.isPresent())
                return found;
        }
        return LazyOptional.empty();
    }

    public void onAddedToWorld() {
    }

    public void m_8119_() {
        this.m_6075_();
    }

    /**
     * Only stores the old position, counts ticks and burns fire time down; vanilla also deals fire
     * damage and handles water, lava and portals.
     */
    public void m_6075_() {
        this.f_19854_ = this.x;
        this.f_19855_ = this.y;
        this.f_19856_ = this.z;
        ++this.f_19797_;
        if (this.remainingFireTicks > 0)
            --this.remainingFireTicks;
    }

    public EntityType<?> m_6095_() {
        return this.type;
    }

    public int m_19879_() {
        return this.id;
    }

    public UUID m_20148_() {
        return this.uuid;
    }

    public Level m_9236_() {
        return this.level;
    }

    public RandomSource m_217043_() {
        return this.f_19796_;
    }

    public double m_20185_() {
        return this.x;
    }

    public double m_20186_() {
        return this.y;
    }

    public double m_20189_() {
        return this.z;
    }

    public double m_20227_(double scale) {
        return this.y + this.m_20206_() * scale;
    }

    public double m_20188_() {
        return this.y + this.m_20192_();
    }

    public float m_20192_() {
        return this.m_20206_() * 0.85F;
    }

    public float m_20205_() {
        return this.type.m_20678_();
    }

    public float m_20206_() {
        return this.type.m_20679_();
    }

    public Vec3 m_20182_() {
        return new Vec3(this.x, this.y, this.z);
    }

    public BlockPos m_20183_() {
        return BlockPos.m_274561_(this.x, this.y, this.z);
    }

    /**
     * Ignores partialTick, unlike vanilla, which interpolates from the previous position.
     */
    public Vec3 m_20299_(float partialTick) {
        return new Vec3(this.x, this.m_20188_(), this.z);
    }

    /**
     * partialTick is ignored; vanilla uses it to interpolate the rotation.
     */
    public Vec3 m_20252_(float partialTick) {
        double pitch = Math.toRadians(this.xRot);
        double yaw = Math.toRadians(-this.yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public AABB m_20191_() {
        double half = this.m_20205_() / 2.0D;
        return new AABB(this.x - half, this.y, this.z - half, this.x + half, this.y + this.m_20206_(), this.z + half);
    }

    public Vec3 m_20184_() {
        return this.deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        this.deltaMovement = motion;
    }

    public void m_20334_(double x, double y, double z) {
        this.m_20256_(new Vec3(x, y, z));
    }

    public void m_5997_(double x, double y, double z) {
        this.m_20256_(this.deltaMovement.m_82520_(x, y, z));
        this.f_19812_ = true;
    }

    public float m_146908_() {
        return this.yRot;
    }

    public float m_146909_() {
        return this.xRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.m_6034_(x, y, z);
        this.f_19854_ = x;
        this.f_19855_ = y;
        this.f_19856_ = z;
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public void m_20035_(BlockPos pos, float yRot, float xRot) {
        this.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, yRot, xRot);
    }

    public void m_6021_(double x, double y, double z) {
        this.m_7678_(x, y, z, this.yRot, this.xRot);
    }

    public double m_20275_(double x, double y, double z) {
        double dx = this.x - x;
        double dy = this.y - y;
        double dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double m_20280_(Entity entity) {
        return this.m_20275_(entity.x, entity.y, entity.z);
    }

    public boolean m_20096_() {
        return this.onGround;
    }

    public void m_6853_(boolean onGround) {
        this.onGround = onGround;
    }

    /**
     * Always false here; vanilla is true while any passenger rides.
     */
    public boolean m_20160_() {
        return false;
    }

    public void m_20260_(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    public boolean m_20161_() {
        return this.shiftKeyDown;
    }

    /**
     * Any non-empty fluid in the feet block counts, lava included; vanilla tracks water contact
     * from fluid heights each tick.
     */
    public boolean m_20072_() {
        return !this.level.m_6425_(this.m_20183_()).m_76178_();
    }

    public boolean m_20068_() {
        return this.noGravity;
    }

    public void m_20242_(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean m_20067_() {
        return this.silent;
    }

    public void m_20225_(boolean silent) {
        this.silent = silent;
    }

    /**
     * Vanilla first cuts a living entity's burn time by its fire protection.
     */
    public void m_20254_(int seconds) {
        this.remainingFireTicks = Math.max(this.remainingFireTicks, seconds * 20);
    }

    public boolean m_6060_() {
        return this.remainingFireTicks > 0;
    }

    public boolean m_6084_() {
        return !this.removed;
    }

    public boolean m_213877_() {
        return this.removed;
    }

    public void m_146870_() {
        this.removed = true;
    }

    public boolean m_5833_() {
        return false;
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public DamageSources m_269291_() {
        return this.level.m_269111_();
    }

    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        return false;
    }

    protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {
    }

    public void m_7822_(byte id) {
    }

    public boolean m_7307_(Entity entity) {
        return false;
    }

    public SoundSource m_5720_() {
        return SoundSource.NEUTRAL;
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        if (!this.silent)
            this.level.m_6263_(null, this.x, this.y, this.z, sound, this.m_5720_(), volume, pitch);
    }

    protected void m_7355_(BlockPos pos, BlockState state) {
    }

    @Nullable
    public ItemEntity m_19983_(ItemStack stack) {
        return this.m_5552_(stack, 0.0F);
    }

    /**
     * Unlike vanilla, no pickup delay is set on the dropped item.
     */
    @Nullable
    public ItemEntity m_5552_(ItemStack stack, float yOffset) {
        if (stack.m_41619_() || this.level.m_5776_())
            return null;
        ItemEntity item = new ItemEntity(this.level, this.x, this.y + yOffset, this.z, stack);
        this.level.m_7967_(item);
        return item;
    }

    public void m_19970_(LivingEntity attacker, Entity target) {
    }

    public void m_146852_(GameEvent event, @Nullable Entity source) {
        this.level.m_214171_(event, this.m_20182_(), GameEvent.Context.m_223717_(source));
    }

    /**
     * Unlike vanilla, the box is not shrunk first, so a top lying exactly on a block edge reaches
     * the next block: y 64 with height 2 includes block 66.
     */
    public void m_20101_() {
        double half = this.m_20205_() / 2.0D;
        for (int i = (int) Math.floor(this.x - half); i <= (int) Math.floor(this.x + half); ++i)
            for (int j = (int) Math.floor(this.y); j <= (int) Math.floor(this.y + this.m_20206_()); ++j)
                for (int k = (int) Math.floor(this.z - half); k <= (int) Math.floor(this.z + half); ++k) {
                    BlockPos pos = new BlockPos(i, j, k);
                    BlockState state = this.level.m_8055_(pos);
                    state.m_60734_().m_7892_(state, this.level, pos, this);
                }
    }

    /**
     * The description key becomes literal text; vanilla makes it translatable.
     */
    public Component m_5446_() {
        return this.customName != null ? this.customName : Component.m_237113_(this.type.m_20675_());
    }

    public void m_6593_(@Nullable Component name) {
        this.customName = name;
    }

    public void m_20340_(boolean visible) {
        this.customNameVisible = visible;
    }

    public boolean m_20151_() {
        return this.customNameVisible;
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        return new ClientboundAddEntityPacket(this);
    }

    /**
     * Vanilla also takes the entity id from the packet.
     */
    public void m_141965_(ClientboundAddEntityPacket packet) {
        this.m_7678_(packet.x, packet.y, packet.z, packet.yRot, packet.xRot);
        this.uuid = packet.uuid;
    }

    public boolean m_6087_() {
        return false;
    }

    /**
     * Fixed at 64 blocks; vanilla scales the limit with box size and view scale.
     */
    public boolean m_6783_(double distanceSqr) {
        return distanceSqr < 4096.0D;
    }

    /**
     * Always 1 here; vanilla reads the light level at the entity.
     */
    public float m_213856_() {
        return 1.0F;
    }

    public void m_6043_() {
    }

    public boolean m_6072_() {
        return true;
    }

    public void m_6457_(ServerPlayer player) {
    }

    public void m_6452_(ServerPlayer player) {
    }
}
