package net.minecraft.world.level.levelgen.placement;

import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

/**
 * Stand-in for the game's PlacementModifier: turns one position of a placed feature into the
 * positions it is placed at.
 */
public interface PlacementModifier {
	Stream<BlockPos> getPositions(Level level, PlacedFeature feature, Random random, BlockPos pos);
}
