/*
 * Checks that loading the mods registers exactly the seven ore blocks, the one shield, seven
 * features sharing the ore ids, and one rule test type per ore, named with a "_match" suffix.
 */
package net.mcreator.diamonds;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraftforge.registries.ForgeRegistries;

class DiamondsModTest {
	/**
	 * Kept in registration order, because the block and feature checks compare ordered lists; the
	 * rule test check compares sets.
	 */
	private static final List<String> ORES = List.of("enchanted_diamond_ore", "deepslate_enchanted_diamond_ore", "lightning_diamond_ore", "withering_diamond_ore",
			"mighty_diamond_ore", "deepslate_mighty_diamond_ore", "ancient_ore");

	@Test
	void loadingRegistersTheOresTheShieldTheFeaturesAndTheRuleTests() throws Exception {
		Main.loadMods();
		List<ResourceLocation> ores = ORES.stream().map(ore -> new ResourceLocation("diamonds", ore)).toList();
		// Comparing the whole key set also fails if any extra block was registered.
		assertEquals(ores, List.copyOf(ForgeRegistries.BLOCKS.keySet()));
		assertEquals(List.of(new ResourceLocation("diamonds:mighty_diamond_shield")), List.copyOf(ForgeRegistries.ITEMS.keySet()));
		assertEquals(ores, List.copyOf(ForgeRegistries.FEATURES.keySet()));
		assertEquals(ORES.stream().map(ore -> new ResourceLocation("diamonds", ore + "_match")).collect(Collectors.toSet()), Set.copyOf(Registry.f_122861_.keySet()));
	}
}
