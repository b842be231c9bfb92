package net.minecraft.world.item;

/**
 * Stand-in for the game's Item: a kind of item, damageable when it has a durability.
 */
public class Item {
	public final int durability;

	public Item(Properties properties) {
		this.durability = properties.durability;
	}

	public static class Properties {
		private int durability;

		public Properties m_41503_(int durability) {
			this.durability = durability;
			return this;
		}
	}
}
