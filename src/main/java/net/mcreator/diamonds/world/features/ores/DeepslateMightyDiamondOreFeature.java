/*
 * Defines the deepslate mighty diamond ore as an ore feature limited to the dimension keyed by
 * Level.f_46428_, replacing only Blocks.f_152550_. DiamondsModFeatures hands feature() to the
 * deferred register. When it runs, it creates the feature and the configured and placed holders,
 * and placedFeature() later returns the placed holder during biome loading. The nested rule test
 * decides which blocks a vein may replace, and its type is registered on the mod bus at common
 * setup.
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

public class DeepslateMightyDiamondOreFeature extends OreFeature {
	public static DeepslateMightyDiamondOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Reassigns the static fields each time, so the registry supplier should be its only caller.
	 * It configures veins of size 4 with 1 placement attempt per chunk, spread across the chunk
	 * horizontally and between heights -64 and 0, then biome-filtered.
	 */
	public static Feature<?> feature() {
		FEATURE = new DeepslateMightyDiamondOreFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("diamonds:deepslate_mighty_diamond_ore", FEATURE,
				new OreConfiguration(DeepslateMightyDiamondOreFeatureRuleTest.INSTANCE, DiamondsModBlocks.DEEPSLATE_MIGHTY_DIAMOND_ORE.get().m_49966_(), 4));
		PLACED_FEATURE = PlacementUtils.m_206509_("diamonds:deepslate_mighty_diamond_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(1), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(0)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Null until feature() has been called by the registry.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	/**
	 * Left null, so DiamondsModFeatures adds this feature to all biomes. Only the BiomeFilter step
	 * and the dimension check narrow where it spawns.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public DeepslateMightyDiamondOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * If the level's dimension key is missing from generate_dimensions, this skips placement and
	 * returns false. Otherwise it defers to the inherited ore logic.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!this.generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class DeepslateMightyDiamondOreFeatureRuleTest extends RuleTest {
		/**
		 * Shared singleton. The unit codec decodes to it, as the test holds no configurable state.
		 */
		static final DeepslateMightyDiamondOreFeatureRuleTest INSTANCE = new DeepslateMightyDiamondOreFeatureRuleTest();
		private static final Codec<DeepslateMightyDiamondOreFeatureRuleTest> CODEC = Codec.unit(() -> {
			return INSTANCE;
		});
		private static final RuleTestType<DeepslateMightyDiamondOreFeatureRuleTest> CUSTOM_MATCH = () -> {
			return CODEC;
		};

		/**
		 * Registers the rule-test type under diamonds:deepslate_mighty_diamond_ore_match when
		 * common setup fires, so m_7319_ returns a registered type.
		 */
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("diamonds:deepslate_mighty_diamond_ore_match"), CUSTOM_MATCH);
		}

		/**
		 * Stays null until the first match builds it.
		 */
		private List<Block> base_blocks = null;

		/**
		 * A state matches only if its block appears in base_blocks. The state's properties and the
		 * random source are not consulted.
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
