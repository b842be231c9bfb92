package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;

/**
 * Stand-in for the game's LivingEntity: an item stack in each hand, and the stack it is using,
 * both set by its caller. It blocks while it uses a shield.
 */
public class LivingEntity extends Entity {
	public ItemStack mainHand = ItemStack.f_41583_;
	public ItemStack offHand = ItemStack.f_41583_;
	/**
	 * The stack in use from one of the hands, or null.
	 */
	public ItemStack using;

	public boolean m_21254_() {
		return using != null && !using.isEmpty() && using.m_41720_() instanceof ShieldItem;
	}

	public ItemStack m_21205_() {
		return mainHand;
	}

	public ItemStack m_21206_() {
		return offHand;
	}
}
