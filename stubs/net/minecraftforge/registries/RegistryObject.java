package net.minecraftforge.registries;

import java.util.function.Supplier;

/**
 * Stand-in for Forge's RegistryObject: what a deferred register put in the registry, once it has.
 */
public class RegistryObject<T> implements Supplier<T> {
	T value;

	/**
	 * Null before registration; Forge's throws instead.
	 */
	public T get() {
		return value;
	}
}
