package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

/**
 * Stand-in for Forge's FMLJavaModLoadingContext: the loading context, with its own event bus, of
 * the mod being constructed.
 */
public class FMLJavaModLoadingContext {
	/**
	 * Set by the loader before it constructs a mod.
	 */
	public static FMLJavaModLoadingContext current;
	private final IEventBus modEventBus = new IEventBus();

	public static FMLJavaModLoadingContext get() {
		return current;
	}

	public IEventBus getModEventBus() {
		return modEventBus;
	}
}
