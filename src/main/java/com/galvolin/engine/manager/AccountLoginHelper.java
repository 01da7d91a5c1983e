package com.galvolin.engine.manager;

public class AccountLoginHelper {

	final AbstractUserManager userManager;

	public AccountLoginHelper(AbstractUserManager userManager) {
		this.userManager = userManager;
	}

}
