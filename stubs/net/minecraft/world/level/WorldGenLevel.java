package net.minecraft.world.level;

/**
 * Stand-in for the game's WorldGenLevel: what a feature places into.
 */
public interface WorldGenLevel {
	Level m_6018_();
}
