/*
 * Places veins of the mighty diamond ore block during world generation. Calling feature() comes
 * first: it makes the feature, ties it to an OreConfiguration aimed at the nested rule test, and
 * wraps that in a placement chain, keeping all three in static fields read by placedFeature().
 * When placement runs, the m_142674_ override rejects levels absent from generate_dimensions and
 * otherwise lets OreFeature work, checking each candidate block with the rule test.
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

public class MightyDiamondOreFeature extends OreFeature {
	/**
	 * Null until feature() runs; every call to feature() overwrites all three.
	 */
	public static MightyDiamondOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new MightyDiamondOreFeature();
		// Relies on FEATURE assigned on the line before, since the configuration binds to it; 4 is
		// the vein size for OreConfiguration.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("diamonds:mighty_diamond_ore", FEATURE,
				new OreConfiguration(MightyDiamondOreFeatureRuleTest.INSTANCE,
						DiamondsModBlocks.MIGHTY_DIAMOND_ORE.get().m_49966_(), 4));
		// Uses CONFIGURED_FEATURE from above; the modifiers run as count 1, square spread, height
		// anchors 0 to 15, then the biome filter.
		PLACED_FEATURE = PlacementUtils.m_206509_("diamonds:mighty_diamond_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(1), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0),
								VerticalAnchor.m_158922_(15)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	/**
	 * Contains one key. Example: in a level whose m_46472_ key is not f_46428_, m_142674_ answers
	 * false before OreFeature is reached, placing nothing.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public MightyDiamondOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!this.generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class MightyDiamondOreFeatureRuleTest extends RuleTest {
		/**
		 * Sole instance; the unit codec yields it on decode, so all users share the same cached
		 * base_blocks.
		 */
		static final MightyDiamondOreFeatureRuleTest INSTANCE = new MightyDiamondOreFeatureRuleTest();
		private static final Codec<MightyDiamondOreFeatureRuleTest> CODEC = Codec
				.unit(() -> MightyDiamondOreFeatureRuleTest.INSTANCE);
		private static final RuleTestType<MightyDiamondOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		/**
		 * Fires on the mod bus at common setup and registers CUSTOM_MATCH through
		 * Registry.m_122965_ as diamonds:mighty_diamond_ore_match; m_7319_ returns it.
		 */
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(
					Registry.f_122861_,
					new ResourceLocation("diamonds:mighty_diamond_ore_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		/**
		 * The list is created on first use and kept. Only the block taken from the state is tested
		 * and random is ignored: a block among the four listed returns true, any other returns
		 * false.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null) {
				base_blocks = List.of(Blocks.f_50069_, Blocks.f_50122_, Blocks.f_50228_,
						Blocks.f_50334_);
			}
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
