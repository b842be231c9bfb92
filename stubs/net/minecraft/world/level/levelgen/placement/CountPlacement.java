package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;

/**
 * Stand-in for the game's CountPlacement: the position, count times.
 */
public class CountPlacement {
	public static PlacementModifier m_191628_(int count) {
		return (level, feature, random, pos) -> Stream.generate(() -> pos).limit(count);
	}
}
