package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.Random;

import net.minecraft.world.level.block.state.BlockState;

/**
 * Stand-in for the game's RuleTest: whether a block may be replaced.
 */
public abstract class RuleTest {
	public abstract boolean m_7715_(BlockState blockAt, Random random);
}
