/*
 * Defines the ancient ore as an ore feature that only generates in the dimension keyed by
 * Level.f_46428_ and only replaces Blocks.f_152550_. feature() is the registry supplier: it builds
 * the feature instance, then the configured and placed holders that DiamondsModFeatures reads
 * through placedFeature() while biomes load. The nested rule test decides which blocks a vein may
 * replace, and its type is registered during common setup.
 */
package net.mcreator.diamonds.world.features.ores;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.mcreator.diamonds.init.DiamondsModBlocks;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTestType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class AncientOreFeature extends OreFeature {
	public static AncientOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Each call overwrites all three static fields, so this is meant to run once, from the feature
	 * registry. Veins use size 3, and placement makes 2 attempts per chunk, spread horizontally
	 * within the chunk and between heights -64 and -20, then filtered by biome.
	 */
	public static Feature<?> feature() {
		FEATURE = new AncientOreFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("diamonds:ancient_ore", FEATURE,
				new OreConfiguration(AncientOreFeatureRuleTest.INSTANCE, DiamondsModBlocks.ANCIENT_ORE.get().m_49966_(), 3));
		PLACED_FEATURE = PlacementUtils.m_206509_("diamonds:ancient_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(2), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(-20)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * This is null until feature() has run, so read it only after feature registration.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	/**
	 * Null places no biome restriction: DiamondsModFeatures adds this feature to every biome,
	 * leaving the BiomeFilter step and the dimension check to limit it.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public AncientOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * Places nothing and returns false when the level's dimension key is not in
	 * generate_dimensions. Otherwise the inherited ore logic places the vein.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!this.generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class AncientOreFeatureRuleTest extends RuleTest {
		/**
		 * A single shared instance. The unit codec decodes to it because the test carries no data
		 * to serialize.
		 */
		static final AncientOreFeatureRuleTest INSTANCE = new AncientOreFeatureRuleTest();
		private static final Codec<AncientOreFeatureRuleTest> CODEC = Codec.unit(() -> {
			return INSTANCE;
		});
		private static final RuleTestType<AncientOreFeatureRuleTest> CUSTOM_MATCH = () -> {
			return CODEC;
		};

		/**
		 * Registers the custom rule-test type as diamonds:ancient_ore_match on the mod bus during
		 * common setup, giving the type returned by m_7319_ a registry name.
		 */
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("diamonds:ancient_ore_match"), CUSTOM_MATCH);
		}

		/**
		 * Filled on the first test and then shared by every use of INSTANCE.
		 */
		private List<Block> base_blocks = null;

		/**
		 * A state matches when its block is in base_blocks. State properties and the random source
		 * are ignored.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (this.base_blocks == null)
				this.base_blocks = List.of(Blocks.f_152550_);
			return this.base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
