package net.minecraft.world.level.levelgen.placement;

import java.util.List;
import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

/**
 * Stand-in for the game's PlacedFeature: a configured feature placed at each position that its
 * modifiers, in order, make of the origin.
 */
public record PlacedFeature(Holder<? extends ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {
	/**
	 * Returns nothing, unlike the game's place, which returns whether any position was placed.
	 */
	public void place(Level level, Random random, BlockPos origin) {
		Stream<BlockPos> positions = Stream.of(origin);
		for (PlacementModifier modifier : placement)
			positions = positions.flatMap(pos -> modifier.getPositions(level, this, random, pos));
		positions.forEach(pos -> feature.value().place(level, random, pos));
	}
}
