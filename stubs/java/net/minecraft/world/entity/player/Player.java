// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Player extends LivingEntity {
    /** Stand-in: the player entity type. */
    public static final EntityType<Player> TYPE = EntityType.Builder.<Player>m_20704_((t, l) -> null, MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("player");

    public final Inventory f_36093_ = new Inventory(this);
    private final Abilities abilities = new Abilities();
    public AbstractContainerMenu f_36096_;

    protected Player(Level level) { super(TYPE, level); }

    public Inventory m_150109_() { return f_36093_; }
    public Abilities m_150110_() { return abilities; }
    public boolean m_7500_() { return abilities.f_35937_; }
    public boolean m_36356_(ItemStack stack) { return f_36093_.m_36054_(stack); }
    /**
     * The game needs the right tool for some blocks; this always allows.
     */
    public boolean m_36298_(BlockState state) { return true; }

    /**
     * The game throws from eye height with a pickup delay.
     */
    public ItemEntity m_36176_(ItemStack stack, boolean thrownFromHand) {
        if (stack.m_41619_()) return null;
        ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20186_(), m_20189_(), stack);
        m_9236_().m_7967_(item);
        return item;
    }

    public InteractionResult m_36157_(Entity entity, InteractionHand hand) { return entity.m_6096_(this, hand); }

    /**
     * Unlike the game, all slots but the main hand map to the offhand.
     */
    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? f_36093_.m_36056_() : f_36093_.f_35976_.get(0);
    }

    @Override
    protected void setSlot(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) f_36093_.f_35974_.set(f_36093_.f_35977_, stack);
        else f_36093_.f_35976_.set(0, stack);
    }

    @Override
    protected void dropDeathLoot(DamageSource source) { f_36093_.m_36071_(); }
}
