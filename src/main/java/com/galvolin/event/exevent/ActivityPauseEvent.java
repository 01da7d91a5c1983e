/*
 * Empty marker event; handlers match it by its class alone.
 */
package com.galvolin.event.exevent;

public class ActivityPauseEvent {
}
