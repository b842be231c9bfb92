package net.minecraft.data.worldgen.features;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;

/**
 * Stand-in for the game's FeatureUtils: makes configured features. Nothing looks them up by id
 * here, so the id is not kept.
 */
public class FeatureUtils {
	public static <FC, F extends Feature<FC>> Holder<ConfiguredFeature<FC, ?>> m_206488_(String id, F feature, FC config) {
		return new Holder<>(new ConfiguredFeature<>(feature, config));
	}
}
