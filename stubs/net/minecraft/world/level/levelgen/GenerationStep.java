package net.minecraft.world.level.levelgen;

/**
 * Stand-in for the game's GenerationStep: the stages that features generate at.
 */
public class GenerationStep {
	public enum Decoration {
		/**
		 * Only one stage here.
		 */
		UNDERGROUND_ORES
	}
}
