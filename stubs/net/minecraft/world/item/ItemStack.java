package net.minecraft.world.item;

import java.util.Random;

import net.minecraft.world.entity.Entity;

/**
 * Stand-in for the game's ItemStack: a count of one item, with the damage it has taken.
 */
public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null);
	private final Item item;
	private int count = 1;
	private int damage;

	public ItemStack(Item item) {
		this.item = item;
	}

	public Item m_41720_() {
		return item;
	}

	public int getCount() {
		return count;
	}

	public int getDamage() {
		return damage;
	}

	public boolean isEmpty() {
		// Unlike the game's, an air item is not treated as empty here.
		return item == null || count <= 0;
	}

	/**
	 * Adds the damage to a damageable stack; true when it has reached the item's durability.
	 */
	public boolean m_41629_(int amount, Random random, Entity player) {
		if (isEmpty() || item.durability <= 0)
			return false;
		damage += amount;
		return damage >= item.durability;
	}

	public void m_41774_(int amount) {
		count -= amount;
	}

	public void m_41721_(int damage) {
		this.damage = damage;
	}
}
