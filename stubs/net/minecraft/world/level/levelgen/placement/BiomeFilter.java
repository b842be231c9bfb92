package net.minecraft.world.level.levelgen.placement;

import java.util.List;
import java.util.stream.Stream;

/**
 * Stand-in for the game's BiomeFilter: keeps the position when the level's biome lists the
 * feature being placed.
 */
public class BiomeFilter {
	public static PlacementModifier m_191561_() {
		// Unlike the game's, never checks the biome at pos.
		return (level, feature, random, pos) -> level.generation.features.values().stream().flatMap(List::stream).anyMatch(holder -> holder.value() == feature) ? Stream.of(pos) : Stream.empty();
	}
}
