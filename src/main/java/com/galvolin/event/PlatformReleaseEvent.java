/*
 * Event dispatched by GalvolinPlatform when exit succeeds, before the callback.
 */
package com.galvolin.event;

public class PlatformReleaseEvent {
}
