/*
 * Places veins of the enchanted diamond ore block during world generation. feature() must run
 * first: it creates the feature, binds it to an OreConfiguration whose target is the nested rule
 * test, then wraps that in a placement chain, leaving all three in static fields that
 * placedFeature() reads. When placing, the m_142674_ override stops in any level not listed in
 * generate_dimensions and otherwise defers to OreFeature, which asks the rule test which existing
 * blocks may be replaced.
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

public class EnchantedDiamondOreFeature extends OreFeature {
	/**
	 * All three fields stay null until feature() runs, and each call of feature() overwrites them.
	 */
	public static EnchantedDiamondOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new EnchantedDiamondOreFeature();
		// Needs FEATURE assigned just above, because the configuration is bound to that instance;
		// the 5 is the OreConfiguration vein size.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("diamonds:enchanted_diamond_ore", FEATURE,
				new OreConfiguration(EnchantedDiamondOreFeatureRuleTest.INSTANCE,
						DiamondsModBlocks.ENCHANTED_DIAMOND_ORE.get().m_49966_(), 5));
		// Depends on CONFIGURED_FEATURE from the line above; the list applies count 1, square
		// spread, height anchors 0 to 15, then the biome filter.
		PLACED_FEATURE = PlacementUtils.m_206509_("diamonds:enchanted_diamond_ore", CONFIGURED_FEATURE,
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
	 * Holds one key only. Example: in a level whose m_46472_ key is not f_46428_, m_142674_
	 * returns false before OreFeature runs, so nothing is placed.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public EnchantedDiamondOreFeature() {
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
	private static class EnchantedDiamondOreFeatureRuleTest extends RuleTest {
		/**
		 * Single shared instance; the unit codec decodes back to it, so every user shares one
		 * cached base_blocks.
		 */
		static final EnchantedDiamondOreFeatureRuleTest INSTANCE = new EnchantedDiamondOreFeatureRuleTest();
		private static final Codec<EnchantedDiamondOreFeatureRuleTest> CODEC = Codec
				.unit(() -> EnchantedDiamondOreFeatureRuleTest.INSTANCE);
		private static final RuleTestType<EnchantedDiamondOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		/**
		 * Runs on the mod bus at common setup, passing CUSTOM_MATCH under
		 * diamonds:enchanted_diamond_ore_match to Registry.m_122965_; m_7319_ returns that same
		 * object.
		 */
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(
					Registry.f_122861_,
					new ResourceLocation("diamonds:enchanted_diamond_ore_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		/**
		 * The list is built on the first call and reused afterwards. Only the block of the given
		 * state matters and random is not read: a state whose block is any of the four listed
		 * gives true, any other gives false.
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
