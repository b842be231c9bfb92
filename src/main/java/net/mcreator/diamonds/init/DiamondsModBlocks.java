/*
 * Declares the mod's seven ore blocks in one deferred register; each RegistryObject stays empty
 * until registration runs its supplier, and only after that does get() return the block.
 */
package net.mcreator.diamonds.init;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The seven ore blocks, each with properties copied from stone.
 */
public class DiamondsModBlocks {
	/**
	 * The "diamonds" namespace gives ids such as diamonds:ancient_ore; unless DiamondsMod attaches
	 * this register to the mod bus, none of these blocks will exist.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "diamonds");
	/**
	 * Each supplier builds a new Block, so no two ids share an instance. DiamondsModTest compares
	 * the registered ids with its list in this exact order, and expects the feature ids to match
	 * them, so reordering or renaming an id fails it.
	 */
	public static final RegistryObject<Block> ENCHANTED_DIAMOND_ORE = REGISTRY.register("enchanted_diamond_ore", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));
	public static final RegistryObject<Block> DEEPSLATE_ENCHANTED_DIAMOND_ORE = REGISTRY.register("deepslate_enchanted_diamond_ore", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));
	public static final RegistryObject<Block> LIGHTNING_DIAMOND_ORE = REGISTRY.register("lightning_diamond_ore", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));
	public static final RegistryObject<Block> WITHERING_DIAMOND_ORE = REGISTRY.register("withering_diamond_ore", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));
	public static final RegistryObject<Block> MIGHTY_DIAMOND_ORE = REGISTRY.register("mighty_diamond_ore", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));
	public static final RegistryObject<Block> DEEPSLATE_MIGHTY_DIAMOND_ORE = REGISTRY.register("deepslate_mighty_diamond_ore", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));
	public static final RegistryObject<Block> ANCIENT_ORE = REGISTRY.register("ancient_ore", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));
}
