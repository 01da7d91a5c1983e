/*
 * Marks a handler method and names the event class it accepts.
 */
package com.galvolin.event;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Handle {
	Class<?> value();
}
