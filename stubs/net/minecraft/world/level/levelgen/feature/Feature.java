package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

/**
 * Stand-in for the game's Feature: what places blocks into a level for a configuration.
 */
public abstract class Feature<FC> {
	/**
	 * Codec ignored; the game's keeps it.
	 */
	protected Feature(Codec<FC> codec) {
	}

	public abstract boolean m_142674_(FeaturePlaceContext<FC> context);
}
