package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Stand-in for Forge's DeferredRegister: entries whose suppliers run, in order, when their
 * registry is filled through the mod's bus.
 */
public class DeferredRegister<T> {
	private final Registry<T> registry;
	private final String modid;
	private final List<Runnable> entries = new ArrayList<>();

	private DeferredRegister(Registry<T> registry, String modid) {
		this.registry = registry;
		this.modid = modid;
	}

	public static <T> DeferredRegister<T> create(Registry<T> registry, String modid) {
		return new DeferredRegister<>(registry, modid);
	}

	/**
	 * Nothing checks for a duplicate name or for registering after the registry was filled;
	 * Forge's throws in both cases.
	 */
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		RegistryObject<I> object = new RegistryObject<>();
		entries.add(() -> object.value = Registry.m_122965_(registry, new ResourceLocation(modid, name), supplier.get()));
		return object;
	}

	public void register(IEventBus bus) {
		bus.register(this);
	}

	@SubscribeEvent
	public void fill(RegisterEvent event) {
		if (event.registry == registry)
			entries.forEach(Runnable::run);
	}
}
