package net.minecraft.world.item;

/**
 * Stand-in for the game's ShieldItem: an item that blocks while it is used.
 */
public class ShieldItem extends Item {
	/**
	 * Adds nothing to Item here.
	 */
	public ShieldItem(Properties properties) {
		super(properties);
	}
}
