package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraftforge.eventbus.api.Event;

/**
 * Stand-in for Forge's registry event: posted on each mod's bus when a registry is filled.
 */
public class RegisterEvent extends Event {
	public final Registry<?> registry;

	public RegisterEvent(Registry<?> registry) {
		this.registry = registry;
	}
}
