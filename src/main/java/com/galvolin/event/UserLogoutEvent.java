/*
 * Event dispatched by UserSession when a signed-in user is logged out.
 */
package com.galvolin.event;

public class UserLogoutEvent {
}
