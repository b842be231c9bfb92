package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;

/**
 * Stand-in for the game's OreConfiguration: the state an ore vein sets, where its rule test
 * accepts, up to size blocks.
 */
public record OreConfiguration(RuleTest target, BlockState state, int size) {
	/**
	 * No data pack is read here, so nothing decodes an ore configuration.
	 */
	public static final Codec<OreConfiguration> f_67837_ = null;
}
