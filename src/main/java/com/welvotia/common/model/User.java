/*
 * Process-wide singleton holding the user id that getUserId returns.
 */
package com.welvotia.common.model;

public class User {
	private static final User instance = new User();

	/** Set by the SDK after a login. */
	public String userId;

	public static User getInstance() {
		return instance;
	}
}
