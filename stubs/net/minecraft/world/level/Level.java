package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import java.util.NavigableMap;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;

/**
 * Stand-in for the game's Level: one dimension of one biome, its ground in layers of blocks, and
 * the blocks placed over it.
 */
public class Level implements WorldGenLevel {
	public static final ResourceKey<Level> f_46428_ = new ResourceKey<>(new ResourceLocation("overworld"));
	public static final ResourceKey<Level> f_46429_ = new ResourceKey<>(new ResourceLocation("the_nether"));
	private final ResourceKey<Level> dimension;
	public final ResourceLocation biome;
	public final BiomeGenerationSettingsBuilder generation = new BiomeGenerationSettingsBuilder();
	/**
	 * Each layer's block from its lowest y up to the next layer; air below the lowest.
	 */
	private final NavigableMap<Integer, Block> layers;
	public final Map<BlockPos, BlockState> placed = new HashMap<>();

	public Level(ResourceKey<Level> dimension, ResourceLocation biome, NavigableMap<Integer, Block> layers) {
		this.dimension = dimension;
		this.biome = biome;
		this.layers = layers;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	public Level m_6018_() {
		return this;
	}

	public BlockState getBlockState(BlockPos pos) {
		Map.Entry<Integer, Block> layer = layers.floorEntry(pos.y());
		return placed.getOrDefault(pos, (layer == null ? Blocks.AIR : layer.getValue()).m_49966_());
	}

	/**
	 * Records the state only, with none of the neighbour updates that the game's block setting
	 * makes.
	 */
	public void setBlock(BlockPos pos, BlockState state) {
		placed.put(pos, state);
	}
}
