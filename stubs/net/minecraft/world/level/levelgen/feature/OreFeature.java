package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

/**
 * Stand-in for the game's OreFeature: a plain vein that starts at the origin and takes a random
 * step to a neighbouring block after each of its size blocks, setting the ore only where the rule
 * test accepts the block there.
 */
public class OreFeature extends Feature<OreConfiguration> {
	public OreFeature(Codec<OreConfiguration> codec) {
		super(codec);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		Level level = context.m_159774_().m_6018_();
		Random random = context.random();
		OreConfiguration config = context.config();
		BlockPos pos = context.origin();
		boolean placed = false;
		for (int i = 0; i < config.size(); i++) {
			if (config.target().m_7715_(level.getBlockState(pos), random)) {
				level.setBlock(pos, config.state());
				placed = true;
			}
			// The game's ore feature shapes veins along a line and can discard blocks exposed to
			// air; this walk does neither.
			pos = new BlockPos(pos.x() + random.nextInt(3) - 1, pos.y() + random.nextInt(3) - 1, pos.z() + random.nextInt(3) - 1);
		}
		return placed;
	}
}
