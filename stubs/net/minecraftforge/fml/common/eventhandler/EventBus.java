// Forge 1.12.2 stand-in.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map.Entry;

public class EventBus {
	private final List<Entry<Object, Method>> listeners = new ArrayList<>();

	public void register(Object target) {
		for (Method method : target.getClass().getMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1)
				listeners.add(new SimpleEntry<>(target, method));
		listeners.sort((a, b) -> priority(a) - priority(b));
	}

	private static int priority(Entry<Object, Method> listener) {
		return listener.getValue().getAnnotation(SubscribeEvent.class).priority().ordinal();
	}

	/** Calls every listener that takes this event, HIGH priority first; returns whether it ended canceled. */
	public boolean post(Event event) {
		// Calls the remaining listeners even after a cancel, where Forge skips those not set to
		// receive canceled events.
		for (Entry<Object, Method> listener : listeners)
			if (listener.getValue().getParameterTypes()[0].isInstance(event))
				try {
					listener.getValue().invoke(listener.getKey(), event);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
		return event.isCanceled();
	}
}
