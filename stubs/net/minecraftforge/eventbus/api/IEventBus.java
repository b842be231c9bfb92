package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for Forge's IEventBus and its event bus: register of a class takes its static
 * SubscribeEvent methods, of an object its instance ones; a target registered before is skipped.
 * post calls each method whose parameter's type the event is.
 */
public class IEventBus {
	private final Set<Object> targets = new HashSet<>();
	private final List<Listener> listeners = new ArrayList<>();

	private record Listener(Object target, Method method) {
	}

	public void register(Object target) {
		if (!targets.add(target))
			return;
		boolean isClass = target instanceof Class;
		for (Method method : (isClass ? (Class<?>) target : target.getClass()).getDeclaredMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
				method.setAccessible(true);
				listeners.add(new Listener(isClass ? null : target, method));
			}
	}

	/**
	 * Listeners run in registration order, without priorities or cancellation; Forge's post also
	 * returns whether the event was cancelled.
	 */
	public void post(Event event) {
		for (Listener listener : listeners)
			if (listener.method().getParameterTypes()[0].isInstance(event))
				try {
					listener.method().invoke(listener.target(), event);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
	}
}
