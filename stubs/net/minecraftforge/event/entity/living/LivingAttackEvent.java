package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

/**
 * Stand-in for Forge's LivingAttackEvent: posted when a living entity is attacked.
 */
public class LivingAttackEvent extends Event {
	private final LivingEntity entity;
	private final float amount;

	/**
	 * Unlike Forge's, takes no damage source and cannot be cancelled.
	 */
	public LivingAttackEvent(LivingEntity entity, float amount) {
		this.entity = entity;
		this.amount = amount;
	}

	public LivingEntity getEntity() {
		return entity;
	}

	public float getAmount() {
		return amount;
	}
}
