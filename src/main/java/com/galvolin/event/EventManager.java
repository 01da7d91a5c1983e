/*
 * Event bus delivering any object to every registered handler's Handle-annotated methods whose
 * class accepts it.
 */
package com.galvolin.event;

import com.galvolin.event.handler.EventHandler;
import com.galvolin.utils.Debug;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventManager {

	private final List<EventHandler> handlers = new ArrayList<EventHandler>();

	public void registerEventHandler(EventHandler handler) {
		handlers.add(handler);
	}

	public void dispatchEvent(Object event) {
		for (EventHandler handler : handlers) {
			// getDeclaredMethods sees only the handler class's own methods, not inherited ones, in
			// no fixed order.
			for (Method method : handler.getClass().getDeclaredMethods()) {
				Handle handle = method.getAnnotation(Handle.class);
				if (handle != null && handle.value().isInstance(event)) {
					try {
						method.setAccessible(true);
						method.invoke(handler, event);
					} catch (Exception e) {
						// A failing handler is logged and dispatch goes on.
						Debug.e(e);
					}
				}
			}
		}
	}

}
