/*
 * Constructing the mod attaches its block, item and feature deferred registers to the mod event
 * bus, which creates their entries later, when the loader posts each registry's event.
 */
package net.mcreator.diamonds;

import net.mcreator.diamonds.init.DiamondsModBlocks;
import net.mcreator.diamonds.init.DiamondsModFeatures;
import net.mcreator.diamonds.init.DiamondsModItems;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("diamonds")
public class DiamondsMod {
	public DiamondsMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		DiamondsModBlocks.REGISTRY.register(bus);
		DiamondsModItems.REGISTRY.register(bus);
		DiamondsModFeatures.REGISTRY.register(bus);
	}
}
