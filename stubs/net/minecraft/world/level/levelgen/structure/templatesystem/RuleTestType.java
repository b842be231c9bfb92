package net.minecraft.world.level.levelgen.structure.templatesystem;

import com.mojang.serialization.Codec;

/**
 * Stand-in for the game's RuleTestType: a registered kind of rule test, by its codec.
 */
public interface RuleTestType<P extends RuleTest> {
	Codec<P> codec();
}
