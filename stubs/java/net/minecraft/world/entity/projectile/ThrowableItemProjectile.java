// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class ThrowableItemProjectile extends ThrowableProjectile {
    private ItemStack item = ItemStack.f_41583_;

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(type, level); }
    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, double x, double y, double z, Level level) { super(type, x, y, z, level); }
    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) { super(type, shooter, level); }

    protected abstract Item m_7881_();

    /**
     * Unlike the game, the stack is neither synced to clients nor saved.
     */
    public void m_37446_(ItemStack stack) {
        item = stack.m_41777_();
        item.m_41764_(1);
    }

    public ItemStack m_7846_() {
        if (!item.m_41619_() || m_7881_() == null) return item;
        return new ItemStack(m_7881_());
    }
}
