package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

/**
 * Stand-in for the game's BlockState: the state of a block, here only which block it is.
 */
public record BlockState(Block m_60734_) {
}
