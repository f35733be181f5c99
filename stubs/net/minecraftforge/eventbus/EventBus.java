// Stand-in for Forge 37's event bus: hands each posted event to the registered static listeners that take its type.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
	private final List<Method> listeners = new ArrayList<>();

	public void register(Class<?> type) {
		for (Method method : type.getDeclaredMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class)) {
				method.setAccessible(true);
				listeners.add(method);
			}
		}
	}

	public void post(Object event) throws ReflectiveOperationException {
		for (Method listener : listeners) {
			// Generic types are not checked here, unlike in Forge.
			if (listener.getParameterTypes()[0].isInstance(event))
				listener.invoke(null, event);
		}
	}
}
