/*
 * Places veins of the withering diamond ore block during world generation. feature() must be
 * called first: it builds the feature, links it to an OreConfiguration whose target is the nested
 * rule test, and wraps that in a placement chain, saving all three statically for placedFeature().
 * During placement the m_142674_ override returns early for levels not in generate_dimensions and
 * otherwise delegates to OreFeature, which tests each block it would replace against the rule
 * test.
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

public class WitheringDiamondOreFeature extends OreFeature {
	/**
	 * Remain null until feature() is called, and each call reassigns all three.
	 */
	public static WitheringDiamondOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new WitheringDiamondOreFeature();
		// FEATURE must already be set above, because the configuration is bound to it; 3 is the
		// OreConfiguration vein size.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("diamonds:withering_diamond_ore", FEATURE,
				new OreConfiguration(WitheringDiamondOreFeatureRuleTest.INSTANCE,
						DiamondsModBlocks.WITHERING_DIAMOND_ORE.get().m_49966_(), 3));
		// Wraps CONFIGURED_FEATURE from the previous line; modifiers apply count 1, square spread,
		// height anchors 8 to 22, and lastly the biome filter.
		PLACED_FEATURE = PlacementUtils.m_206509_("diamonds:withering_diamond_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(1), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(8),
								VerticalAnchor.m_158922_(22)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	/**
	 * Only one key. Example: for a level whose m_46472_ key is not f_46429_, m_142674_ gives false
	 * before OreFeature runs, so the ore is skipped.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46429_);

	public WitheringDiamondOreFeature() {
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
	private static class WitheringDiamondOreFeatureRuleTest extends RuleTest {
		/**
		 * The only instance; decoding through Codec.unit returns it, so base_blocks is cached once
		 * for all users.
		 */
		static final WitheringDiamondOreFeatureRuleTest INSTANCE = new WitheringDiamondOreFeatureRuleTest();
		private static final Codec<WitheringDiamondOreFeatureRuleTest> CODEC = Codec
				.unit(() -> WitheringDiamondOreFeatureRuleTest.INSTANCE);
		private static final RuleTestType<WitheringDiamondOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		/**
		 * Called on the mod bus during common setup to hand CUSTOM_MATCH to Registry.m_122965_
		 * under diamonds:withering_diamond_ore_match; m_7319_ returns the same type.
		 */
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(
					Registry.f_122861_,
					new ResourceLocation("diamonds:withering_diamond_ore_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		/**
		 * base_blocks is set on the first call and reused later. The comparison uses only the
		 * state's block, never random: any of the three listed blocks gives true, others false.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null) {
				base_blocks = List.of(Blocks.f_50134_, Blocks.f_50137_, Blocks.f_50730_);
			}
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
