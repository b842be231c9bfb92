/*
 * Generates the two-dimension world and checks each ore against its row in ORES. Loading a biome
 * must add the seven placed ores in order. Every placed block must lie in its ore's dimension,
 * height band and base blocks, and the number placed must fit the vein count and size. An ore
 * feature run in the wrong dimension must place nothing, and each rule test must accept exactly
 * its base blocks.
 */
package net.mcreator.diamonds;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.diamonds.world.features.ores.AncientOreFeature;
import net.mcreator.diamonds.world.features.ores.DeepslateEnchantedDiamondOreFeature;
import net.mcreator.diamonds.world.features.ores.DeepslateMightyDiamondOreFeature;
import net.mcreator.diamonds.world.features.ores.EnchantedDiamondOreFeature;
import net.mcreator.diamonds.world.features.ores.LightningDiamondOreFeature;
import net.mcreator.diamonds.world.features.ores.MightyDiamondOreFeature;
import net.mcreator.diamonds.world.features.ores.WitheringDiamondOreFeature;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.GenerationStep.Decoration;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.registries.ForgeRegistries;

class OreGenerationTest {
	/**
	 * Base blocks per ore group; the rule test check runs every configured rule test over all of
	 * these plus air, so each ore must accept exactly its own list.
	 */
	private static final List<Block> STONES = List.of(Blocks.f_50069_, Blocks.f_50122_, Blocks.f_50228_, Blocks.f_50334_);
	private static final List<Block> DEEPSLATE = List.of(Blocks.f_152550_);
	private static final List<Block> NETHER = List.of(Blocks.f_50134_, Blocks.f_50137_, Blocks.f_50730_);

	/**
	 * What generation should show for one ore: its dimension, the y band its veins start in, veins
	 * per chunk (count), most blocks per vein (vein), and the blocks it may replace.
	 */
	private record Ore(ResourceKey<Level> dimension, int bottom, int top, int count, int vein, List<Block> base) {
	}

	private static final Map<String, Ore> ORES = Map.of("enchanted_diamond_ore", new Ore(Level.f_46428_, 0, 15, 1, 5, STONES),
			"mighty_diamond_ore", new Ore(Level.f_46428_, 0, 15, 1, 4, STONES),
			"deepslate_enchanted_diamond_ore", new Ore(Level.f_46428_, -64, 0, 1, 4, DEEPSLATE),
			"deepslate_mighty_diamond_ore", new Ore(Level.f_46428_, -64, 0, 1, 4, DEEPSLATE),
			"ancient_ore", new Ore(Level.f_46428_, -64, -20, 2, 3, DEEPSLATE),
			"lightning_diamond_ore", new Ore(Level.f_46429_, 8, 22, 1, 3, NETHER),
			"withering_diamond_ore", new Ore(Level.f_46429_, 8, 22, 1, 3, NETHER));
	/**
	 * The count check scales with this: with 16 chunks, ancient_ore (2 veins of 3) must place more
	 * than 16 × 1 × 3 = 48 blocks and at most 96.
	 */
	private static final int CHUNKS = 16;

	@BeforeAll
	static void load() throws Exception {
		Main.loadMods();
	}

	/**
	 * Each ore's configured feature, by its id, as a loaded biome holds it.
	 */
	private static Map<String, ConfiguredFeature<?, ?>> configuredOres() {
		// Every biome gets all seven ores, so the first level's biome is enough. Each configured
		// feature is keyed by its feature's registry path, which is the ore id, and toMap throws
		// if two share one.
		return Main.loadWorld().get(0).generation.getFeatures(Decoration.UNDERGROUND_ORES).stream().map(placed -> placed.value().feature().value())
				.collect(Collectors.toMap(configured -> ForgeRegistries.FEATURES.getKey(configured.feature()).path(), configured -> configured));
	}

	@Test
	void everyLoadingBiomeGetsTheSevenPlacedOres() {
		BiomeGenerationSettingsBuilder generation = new BiomeGenerationSettingsBuilder();
		// Any biome name will do, since loading adds the ores to every biome; the list must match
		// in this order.
		MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(new ResourceLocation("desert"), generation));
		assertEquals(List.of(EnchantedDiamondOreFeature.PLACED_FEATURE, DeepslateEnchantedDiamondOreFeature.PLACED_FEATURE, LightningDiamondOreFeature.PLACED_FEATURE,
				WitheringDiamondOreFeature.PLACED_FEATURE, MightyDiamondOreFeature.PLACED_FEATURE, DeepslateMightyDiamondOreFeature.PLACED_FEATURE,
				AncientOreFeature.PLACED_FEATURE), generation.getFeatures(Decoration.UNDERGROUND_ORES));
	}

	@Test
	void oresGenerateOnlyInTheirDimensionBandCountAndBaseBlocks() {
		// ground is a second, untouched copy of the same world: after ores cover positions in
		// world, ground still tells which block lay there, which the base-block check needs.
		List<Level> world = Main.loadWorld(), ground = Main.loadWorld();
		Map<String, Integer> counts = new HashMap<>();
		for (int i = 0; i < world.size(); i++) {
			Level level = world.get(i);
			// Chunks 0 to 15 along x at z 0, all from seed 42, so every run places the same
			// blocks.
			for (int chunk = 0; chunk < CHUNKS; chunk++)
				Main.generateChunk(level, 42, chunk, 0);
			for (Map.Entry<BlockPos, BlockState> block : level.placed.entrySet()) {
				String id = ForgeRegistries.BLOCKS.getKey(block.getValue().m_60734_()).path();
				// A block that is not in ORES gives null here, and the next lines then throw, so
				// an unexpected block fails the test.
				Ore ore = ORES.get(id);
				int y = block.getKey().y();
				assertEquals(ore.dimension(), level.m_46472_(), id);
				// A vein of n blocks moves at most one in y per step, so it ends within n − 1 of
				// its start; for lightning ore (top 22, vein 3), anything up to y 25 passes.
				assertTrue(y >= ore.bottom() - ore.vein() && y <= ore.top() + ore.vein(), id + " at y " + y);
				assertTrue(ore.base().contains(ground.get(i).getBlockState(block.getKey()).m_60734_()), id);
				counts.merge(id, 1, Integer::sum);
			}
		}
		// More blocks than one vein fewer a chunk could place, and no more than all of them
		ORES.forEach((id, ore) -> assertTrue(counts.getOrDefault(id, 0) > CHUNKS * (ore.count() - 1) * ore.vein() && counts.get(id) <= CHUNKS * ore.count() * ore.vein(), id + " " + counts.get(id)));
	}

	@Test
	void anOreFeatureOutsideItsDimensionPlacesNothing() {
		configuredOres().forEach((id, configured) -> {
			Ore ore = ORES.get(id);
			// loadWorld returns just the overworld and the nether, so this picks whichever
			// dimension the ore does not belong to.
			Level elsewhere = Main.loadWorld().stream().filter(level -> level.m_46472_() != ore.dimension()).findFirst().get();
			BlockPos origin = new BlockPos(0, ore.bottom(), 0);
			// A base block the rule test accepts is set at the origin, so only the dimension can
			// stop placement; afterwards the level must still hold just that block.
			elsewhere.setBlock(origin, ore.base().get(0).m_49966_());
			assertFalse(((OreFeature) configured.feature()).m_142674_(new FeaturePlaceContext<>(elsewhere, new Random(1), origin, (OreConfiguration) configured.config())), id);
			assertEquals(Map.of(origin, ore.base().get(0).m_49966_()), elsewhere.placed, id);
		});
	}

	@Test
	void ruleTestsAcceptOnlyTheirBaseBlocks() {
		configuredOres().forEach((id, configured) -> {
			// Air is included so that a rule test accepting any block would fail.
			for (Block block : List.of(Blocks.AIR, Blocks.f_50069_, Blocks.f_50122_, Blocks.f_50228_, Blocks.f_50334_, Blocks.f_152550_, Blocks.f_50134_, Blocks.f_50137_, Blocks.f_50730_))
				assertEquals(ORES.get(id).base().contains(block), ((OreConfiguration) configured.config()).target().m_7715_(block.m_49966_(), new Random(1)), id);
		});
	}
}
