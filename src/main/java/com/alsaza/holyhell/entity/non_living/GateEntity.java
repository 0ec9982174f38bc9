/*
 * An entity with no synced data and nothing saved that counts ticksLeft down on each m_8119_ call
 * and calls m_146870_ once the count drops below zero.
 */
package com.alsaza.holyhell.entity.non_living;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class GateEntity extends Entity
{
	// after this many ticks will delete itself
	private int ticksLeft = 100;

	public GateEntity(EntityType<?> entityType, Level level)
	{
		super(entityType, level);
	}

	@Override
	protected void m_8097_()
	{

	}

	@Override
	public void m_8119_()
	{
		super.m_8119_();

		ticksLeft--;
		// Starting from 100, the count first goes below zero on the 101st tick. Because nothing is
		// saved, a reloaded gate starts again at 100.
		if (ticksLeft < 0)
		{
			this.m_146870_();
		}
	}

	@Override
	protected void m_7378_(CompoundTag compound)
	{

	}

	@Override
	protected void m_7380_(CompoundTag compound)
	{

	}
}
