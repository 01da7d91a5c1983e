/*
 * Login outcome event: the controller sends result 0 with the session, while AbstractUserManager
 * sends 2 for cancel or 3 for failure with none.
 */
package com.galvolin.event;

import com.galvolin.engine.controller.UserSession;

public class UserLoginEvent {

	private final int result;
	private final UserSession session;
	private final String message;

	public UserLoginEvent(int result, UserSession session, String message) {
		this.result = result;
		this.session = session;
		this.message = message;
	}

	public int getResult() { return result; }
	public UserSession getSession() { return session; }
	public String getMessage() { return message; }

}
