package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

/**
 * Stand-in for the game's BlockBehaviour. Its Properties carry nothing here, as nothing reads them.
 */
public class BlockBehaviour {
	public static class Properties {
		public static Properties m_60926_(Block block) {
			return new Properties();
		}
	}
}
