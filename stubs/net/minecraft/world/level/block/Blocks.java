package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Stand-in for the game's Blocks: the vanilla blocks that the ores replace, and air.
 */
public class Blocks {
	public static final Block AIR = new Block(new BlockBehaviour.Properties());
	/** Stone, granite, diorite and andesite. */
	public static final Block f_50069_ = new Block(new BlockBehaviour.Properties());
	public static final Block f_50122_ = new Block(new BlockBehaviour.Properties());
	public static final Block f_50228_ = new Block(new BlockBehaviour.Properties());
	public static final Block f_50334_ = new Block(new BlockBehaviour.Properties());
	/** Deepslate. */
	public static final Block f_152550_ = new Block(new BlockBehaviour.Properties());
	/** Netherrack, basalt and blackstone. */
	public static final Block f_50134_ = new Block(new BlockBehaviour.Properties());
	public static final Block f_50137_ = new Block(new BlockBehaviour.Properties());
	public static final Block f_50730_ = new Block(new BlockBehaviour.Properties());
}
