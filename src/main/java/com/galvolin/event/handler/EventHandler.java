/*
 * Marker interface for objects that EventManager can register.
 */
package com.galvolin.event.handler;

public interface EventHandler {
}
