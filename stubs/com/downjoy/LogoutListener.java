// Downjoy SDK stand-in.
package com.downjoy;

public interface LogoutListener {
	void onLogoutSuccess();

	void onLogoutError(String message);
}
