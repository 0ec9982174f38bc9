// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public abstract class LivingEntity extends Entity {
    public final WalkAnimationState f_267362_ = new WalkAnimationState();
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private boolean dead;
    private double lastX, lastZ;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
        health = m_21233_();
    }

    public static AttributeSupplier.Builder m_21183_() {
        return new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_)
                .m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_);
    }

    @Override protected void m_8097_() { }
    @Override protected void m_7378_(CompoundTag tag) { }
    @Override protected void m_7380_(CompoundTag tag) { }

    @Override
    public void m_8119_() {
        // No AI step or movement runs here, unlike the game, so velocity never changes the
        // position.
        super.m_8119_();
        double dx = m_20185_() - lastX, dz = m_20189_() - lastZ;
        lastX = m_20185_(); lastZ = m_20189_();
        m_267689_((float) Math.sqrt(dx * dx + dz * dz));
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
        m_21217_();
    }

    protected void m_267689_(float posDelta) { f_267362_.m_267566_(Math.min(posDelta * 4.0F, 1.0F), 0.4F); }

    public float m_21223_() { return health; }
    public void m_21153_(float value) { health = Math.max(0.0F, Math.min(value, m_21233_())); }
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    public boolean m_21224_() { return health <= 0.0F; }
    @Override public boolean m_6084_() { return !m_213877_() && health > 0.0F; }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_6673_(source) || m_9236_().m_5776_() || m_21224_()) return false;
        m_21153_(health - amount);
        if (m_21224_()) {
            m_6667_(source);
        } else {
            SoundEvent s = m_7975_(source);
            if (s != null) m_5496_(s, 1.0F, 1.0F);
        }
        return true;
    }

    @Override
    public void m_6074_() { m_6469_(m_269291_().m_269264_(), Float.MAX_VALUE); }

    public void m_6667_(DamageSource source) {
        if (m_213877_() || dead) return;
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
        dead = true;
        SoundEvent s = m_5592_();
        if (s != null) m_5496_(s, 1.0F, 1.0F);
        if (!m_9236_().m_5776_()) dropDeathLoot(source);
        // The game waits 20 ticks for the death animation before removal; here a non-player is
        // removed at once, so it counts as removed right after dying.
        if (!(this instanceof Player)) m_142687_(RemovalReason.KILLED);
    }

    /** No loot tables here. */
    protected void dropDeathLoot(DamageSource source) { }

    public final boolean m_7292_(MobEffectInstance effect) { return m_147207_(effect, null); }

    public boolean m_147207_(MobEffectInstance effect, Entity source) {
        MobEffectInstance old = effects.get(effect.m_19544_());
        if (old == null) {
            effects.put(effect.m_19544_(), effect);
            m_142540_(effect, source);
            return true;
        }
        // The game merges into the old instance and keeps a longer, weaker one hidden; here the
        // new one replaces it, so amplifier 1 for 100 ticks drops an amplifier 0 for 600.
        if (effect.m_19564_() > old.m_19564_() || effect.m_19564_() == old.m_19564_() && effect.m_19557_() > old.m_19557_()) {
            effects.put(effect.m_19544_(), effect);
            old.m_19544_().m_6386_(this, attributes, old.m_19564_());
            effect.m_19544_().m_6385_(this, attributes, effect.m_19564_());
            return true;
        }
        return false;
    }

    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }

    protected void m_21217_() {
        if (m_9236_().m_5776_()) return;
        for (MobEffectInstance e : new ArrayList<>(effects.values())) {
            if (effects.get(e.m_19544_()) == e && !e.m_19552_(this, () -> { }) && effects.remove(e.m_19544_(), e)) m_7285_(e);
        }
    }

    protected void m_142540_(MobEffectInstance effect, Entity source) { effect.m_19544_().m_6385_(this, attributes, effect.m_19564_()); }
    protected void m_7285_(MobEffectInstance effect) { effect.m_19544_().m_6386_(this, attributes, effect.m_19564_()); }

    public AttributeInstance m_21051_(Attribute attribute) { return attributes.m_22146_(attribute); }
    public double m_21133_(Attribute attribute) { return attributes.m_22181_(attribute); }
    public double m_21172_(Attribute attribute) { return attributes.m_22185_(attribute); }

    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
    /** Stand-in helper behind setItemInHand. */
    protected void setSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
    public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { setSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
    public void m_6674_(InteractionHand hand) { }
    public boolean m_21254_() { return false; }

    protected SoundEvent m_7975_(DamageSource source) { return null; }
    protected SoundEvent m_5592_() { return null; }
}
