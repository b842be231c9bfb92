/*
 * Registers seven ore features under the "diamonds" namespace and adds their placed features to
 * each biome as it loads. Each static field initializer calls register, which queues a
 * FeatureRegistration and hands the feature supplier to the deferred register. Forge runs that
 * supplier later, while it fills the feature registry, and that is also when the ore class sets
 * the placed-feature holder its FeatureRegistration reads. addFeaturesToBiomes then walks the
 * queued list on every BiomeLoadingEvent, so feature registration has to finish before biomes
 * load.
 */
package net.mcreator.diamonds.init;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.mcreator.diamonds.world.features.ores.AncientOreFeature;
import net.mcreator.diamonds.world.features.ores.DeepslateEnchantedDiamondOreFeature;
import net.mcreator.diamonds.world.features.ores.DeepslateMightyDiamondOreFeature;
import net.mcreator.diamonds.world.features.ores.EnchantedDiamondOreFeature;
import net.mcreator.diamonds.world.features.ores.LightningDiamondOreFeature;
import net.mcreator.diamonds.world.features.ores.MightyDiamondOreFeature;
import net.mcreator.diamonds.world.features.ores.WitheringDiamondOreFeature;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep.Decoration;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber
public class DiamondsModFeatures {
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, "diamonds");
	/**
	 * Only register fills this list, in field declaration order. It must stay declared above the
	 * RegistryObject fields: static initializers run top to bottom, so a later declaration would
	 * still be null when register is called and would throw.
	 */
	private static final List<DiamondsModFeatures.FeatureRegistration> FEATURE_REGISTRATIONS = new ArrayList<>();
	public static final RegistryObject<Feature<?>> ENCHANTED_DIAMOND_ORE = register("enchanted_diamond_ore", EnchantedDiamondOreFeature::feature,
			new FeatureRegistration(Decoration.UNDERGROUND_ORES, EnchantedDiamondOreFeature.GENERATE_BIOMES, EnchantedDiamondOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DEEPSLATE_ENCHANTED_DIAMOND_ORE = register("deepslate_enchanted_diamond_ore",
			DeepslateEnchantedDiamondOreFeature::feature,
			new FeatureRegistration(Decoration.UNDERGROUND_ORES, DeepslateEnchantedDiamondOreFeature.GENERATE_BIOMES, DeepslateEnchantedDiamondOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> LIGHTNING_DIAMOND_ORE = register("lightning_diamond_ore", LightningDiamondOreFeature::feature,
			new FeatureRegistration(Decoration.UNDERGROUND_ORES, LightningDiamondOreFeature.GENERATE_BIOMES, LightningDiamondOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> WITHERING_DIAMOND_ORE = register("withering_diamond_ore", WitheringDiamondOreFeature::feature,
			new FeatureRegistration(Decoration.UNDERGROUND_ORES, WitheringDiamondOreFeature.GENERATE_BIOMES, WitheringDiamondOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> MIGHTY_DIAMOND_ORE = register("mighty_diamond_ore", MightyDiamondOreFeature::feature,
			new FeatureRegistration(Decoration.UNDERGROUND_ORES, MightyDiamondOreFeature.GENERATE_BIOMES, MightyDiamondOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DEEPSLATE_MIGHTY_DIAMOND_ORE = register("deepslate_mighty_diamond_ore", DeepslateMightyDiamondOreFeature::feature,
			new FeatureRegistration(Decoration.UNDERGROUND_ORES, DeepslateMightyDiamondOreFeature.GENERATE_BIOMES, DeepslateMightyDiamondOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> ANCIENT_ORE = register("ancient_ore", AncientOreFeature::feature,
			new FeatureRegistration(Decoration.UNDERGROUND_ORES, AncientOreFeature.GENERATE_BIOMES, AncientOreFeature::placedFeature));

	/**
	 * The biome placement is queued before the supplier is registered. The returned RegistryObject
	 * resolves only after the registry event has invoked the supplier.
	 */
	private static RegistryObject<Feature<?>> register(String registryname, Supplier<Feature<?>> feature, DiamondsModFeatures.FeatureRegistration featureRegistration) {
		FEATURE_REGISTRATIONS.add(featureRegistration);
		return REGISTRY.register(registryname, feature);
	}

	@SubscribeEvent
	public static void addFeaturesToBiomes(BiomeLoadingEvent event) {
		// A null biome set, as AncientOreFeature and both deepslate classes declare, sends the
		// feature to every biome. A non-null set keeps only the biomes whose name it contains.
		// placedFeature().get() reads the holder that the ore class's feature() stored, so it
		// relies on that supplier having already run.
		for (DiamondsModFeatures.FeatureRegistration registration : FEATURE_REGISTRATIONS)
			if (registration.biomes() == null || registration.biomes().contains(event.getName()))
				event.getGeneration().getFeatures(registration.stage()).add(registration.placedFeature().get());
	}

	/**
	 * Pairs the generation stage, an optional biome whitelist (null meaning all biomes) and a
	 * supplier for the placed-feature holder. The supplier defers the read because the holder is
	 * only assigned once the feature is constructed.
	 */
	private static record FeatureRegistration(Decoration stage, Set<ResourceLocation> biomes, Supplier<Holder<PlacedFeature>> placedFeature) {
	}
}
